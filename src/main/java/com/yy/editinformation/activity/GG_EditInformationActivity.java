/*
 * Shows and edits the logged-in user's profile on one screen, starting from the stored login data.
 * Each row opens a picker or dialog whose result is shown on screen, written into userVo and
 * usually added to the shared params map before saveInfo runs. In user mode 1, saveInfo only
 * writes userVo back to local login data. In any other mode it sends params through
 * EditInfoPresenter, and onUpdateResult stores userVo once the server answers. The avatar is
 * uploaded as a file first and then sent as a face update, while album photos are sent as one
 * comma-joined list through InfoPresenter.
 */
package com.yy.editinformation.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.FileUploadNetWordResult;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.OkhttpUploadMultipleFileUtil;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.SelectModel;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.yy.editinformation.R;
import com.yy.editinformation.R2;
import com.yy.editinformation.adapter.PhotoAlbumAdapter;
import com.yy.editinformation.dialog.EditNickDlg;
import com.yy.editinformation.dialog.GG_SelectConfigDataDlg;
import com.yy.editinformation.dialog.GG_SelectPhotoDlg;
import com.yy.editinformation.model.CityModel;
import com.yy.editinformation.model.IndustryMapModel;
import com.yy.editinformation.model.IndustryModel;
import com.yy.editinformation.model.OccupationModel;
import com.yy.editinformation.model.ProvinceModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import lib.base.common.util.AppDataManager;
import lib.base.common.util.AppInfo;
import app.util.JsonUtil;
import app.util.AppLogger;
import lib.app.base.mvp.edit.EditInfoPresenter;
import lib.app.base.mvp.edit.EditInfoView;
import lib.app.base.mvp.info.InfoListener;
import lib.app.base.mvp.info.InfoPresenter;
import lib.app.base.net.ApiConfig;
import lib.common.tools.util.DateUtil;
import com.appdata.local.util.FileUtils;
import lib.common.tools.util.ImageCompressUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import io.reactivex.functions.Consumer;

/**
 * 编辑个人信息页
 */
@Route(path = "/edit_info/edit_info_aty")
public class GG_EditInformationActivity extends BaseActivity implements GG_SelectConfigDataDlg.OnConfigSelectListener, EditInfoView, InfoListener {
    @BindView(R2.id.nick_rl)
    public RelativeLayout nickRl;
    @BindView(R2.id.head_rl)
    public RelativeLayout headRl;
    @BindView(R2.id.tv_finish)
    public TextView tvFinish;
    @BindView(R2.id.head_photo)
    public ImageView headPhoto;
    @BindView(R2.id.nick)
    public TextView nick;
    @BindView(R2.id.sex)
    public TextView sex;
    @BindView(R2.id.age)
    public TextView age;
    @BindView(R2.id.birth)
    public TextView birth;
    @BindView(R2.id.constellation)
    public TextView constellation;
    @BindView(R2.id.height)
    public TextView height;
    @BindView(R2.id.weight)
    public TextView weight;
    @BindView(R2.id.area)
    public TextView area;
    @BindView(R2.id.work)
    public TextView work;
    @BindView(R2.id.appearance)
    public TextView appearance;
    @BindView(R2.id.character)
    public TextView character;
    @BindView(R2.id.interest)
    public TextView interest;
    @BindView(R2.id.personal_label)
    public TextView personalLabel;
    @BindView(R2.id.sport)
    public TextView sport;
    @BindView(R2.id.photo_album_rcv)
    public RecyclerView photoAlbumRcv;
    /**
     * Rebuilt on every showOptionPicker call. The cancel and finish buttons read this field when
     * clicked, so they act on the picker built last.
     */
    public OptionsPickerView optionPicker;
    public TimePickerView birthPicker;
    /**
     * Built once and then reused, so the province file is parsed only the first time the area row
     * is opened.
     */
    public OptionsPickerView areaPicker;
    public OptionsPickerView selectPicker;
    public OptionsPickerView industryPicker;
    public EditInfoPresenter editPresenter;
    public InfoPresenter infoPresenter;
    /**
     * Tells applyPhoto where a picked image goes: 1 sets the avatar (head row) and 2 appends to
     * the album (grid tile).
     */
    public int pickMode = 1;
    public String photoPath;
    /**
     * Working copy of the profile. It is filled from login data in fillUserInfo and must be set
     * before refreshPhotos or any picker callback reads it.
     */
    public UserVo userVo;
    public PhotoAlbumAdapter photoAdapter;
    /**
     * The adapter is given this same list instance. refreshPhotos clears and refills it in place
     * so that notifyDataSetChanged shows the new contents.
     */
    public List<String> photoList = new ArrayList<>();
    /**
     * Fields collected for the server update. Nothing here clears it, so each later updateInfo
     * call resends every key set earlier on this screen, for example a height chosen before a
     * weight.
     */
    public Map<String, String> params = new HashMap<>();

    /**
     * Binds the views before building the presenters and filling the screen, because init writes
     * into the bound views.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gg_edit_information);
        ButterKnife.bind(this);
        initStatusBar();
        editPresenter = new EditInfoPresenter(this);
        infoPresenter = new InfoPresenter(this);
        init();
    }

    /**
     * fillUserInfo must run first: it assigns userVo, which refreshPhotos reads at once.
     */
    public final void init() {
        fillUserInfo();
        refreshPhotos();
    }

    /**
     * Re-enables the avatar row that a head_rl click disabled, once the screen comes back to the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        headRl.setEnabled(true);
    }

    /**
     * One handler for every row. The finish button does nothing, sex_rl is caught by the id !=
     * sex_rl test and also does nothing, and birth, age and constellation all open the birth
     * picker.
     */
    @OnClick({R2.id.tv_finish, R2.id.back, R2.id.head_rl, R2.id.nick_rl, R2.id.sex_rl, R2.id.age_rl, R2.id.birth_rl, R2.id.constellation_rl,
            R2.id.height_rl, R2.id.weight_rl, R2.id.area_rl, R2.id.work_rl, R2.id.appearance_rl, R2.id.character_rl, R2.id.interest_rl,
            R2.id.personal_label_rl, R2.id.sport_rl,})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_finish) {
            // 完成按钮无需处理
        } else if (id == R.id.back) {
            finish();
        } else if (id == R.id.head_rl) {
            // Disabled so repeated taps cannot stack permission requests or pickers. onResume,
            // onSubmitSuccess and onSubmitFail turn it back on.
            headRl.setEnabled(false);
            new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean granted) {
                    if (granted) {
                        // Marks this pick as an avatar, so applyPhoto in onActivityResult sets the
                        // face instead of adding to the album.
                        pickMode = 1;
                        SelectionCreator creator = Matisse.from(GG_EditInformationActivity.this)
                                .choose(MimeType.ofImage());
                        creator.countable(true);
                        creator.maxSelectable(1);
                        creator.imageEngine(new GlideEngine());
                        // The result comes back to onActivityResult with request code 1001,
                        // holding at most one image because of maxSelectable(1).
                        creator.forResult(1001);
                    } else {
                        showToast("请授予权限");
                    }
                }
            });


        } else if (id == R.id.nick_rl) {
            // Re-enabled once the dialog closes, with or without a new name.
            nickRl.setEnabled(false);
            EditNickDlg dlg = new EditNickDlg(GG_EditInformationActivity.this);
            dlg.setOnDismissListener(dialog -> nickRl.setEnabled(true));
            dlg.show();
            // The confirm listener is attached after show(). It only runs on a later confirm tap,
            // so the order does not lose a confirmation.
            dlg.setOnConFirmClickListener(new EditNickDlg.OnConfirmListener() {
                @Override
                public void onConfirm(String name) {
                    nick.setText(name);
                    userVo.setNick(name);
                    // userId is taken from the stored login data, not from userVo, and stays in
                    // params for all later updates.
                    params.put("userId", "" + AppDataManager.getLoginData().getUserVo().getUserId());
                    params.put("userName", name);
                    nickRl.setEnabled(true);
                    // saveInfo sends the whole params map, so this request also carries any fields
                    // picked earlier.
                    saveInfo();
                }
            });
        } else if (id != R.id.sex_rl) {
            if (id != R.id.birth_rl && id != R.id.age_rl && id != R.id.constellation_rl) {
                if (id == R.id.height_rl) {//选择身高
                    // The number passed is the picker type that the switch in showOptionPicker
                    // matches: 12 stores height and 4 stores weight. The array entries must parse
                    // as integers there.
                    showOptionPicker(12, Arrays.asList(getBaseContext().getResources().getStringArray(R.array.height)));
                } else if (id == R.id.weight_rl) {//选择体重
                    showOptionPicker(4, Arrays.asList(getBaseContext().getResources().getStringArray(R.array.weight)));
                } else if (id == R.id.area_rl) {//选择地区

                    showAreaPicker();
                } else if (id == R.id.work_rl) {//选择工作

                    showIndustryPicker();
                } else if (id == R.id.appearance_rl) {//选择外形

                    showSelectPicker(7);
                } else if (id == R.id.character_rl) {//选择性格

                    showSelectPicker(8);
                } else if (id == R.id.interest_rl) {//选择兴趣爱好
                    // Interest (9) and personal label (10) use the multi-select dialog, which
                    // reports back through onOptionSelected. This activity is passed as that
                    // listener.
                    new GG_SelectConfigDataDlg(this, 9, this).show();
                } else if (id == R.id.personal_label_rl) {//个人标签
                    new GG_SelectConfigDataDlg(this, 10, this).show();
                } else if (id == R.id.sport_rl) {//运动类型
                    showSelectPicker(11);
                }
            } else {
                // Reached for birth_rl, age_rl and constellation_rl, because age and constellation
                // are both worked out from the chosen birth date.
                showBirthPicker();
            }

        }


    }

    //上传头像
    public final void uploadFace(String path) {
        // In user mode 1 nothing is uploaded. saveInfo keeps the face applyPhoto set locally.
        if (userVo.getUserMode() == 1) {
            saveInfo();
            return;
        }
        // Shown before the file check. Both the missing-file branch and the upload callbacks
        // dismiss it.
        showLoading();
        File faceFile = new File(path);
        if (!faceFile.exists()) {
            showToast("图片文件不存在");
            dismissLoading();
            return;

        }
        // Posts the compressed file to the upload path under ApiConfig.BASE_URL. The resulting
        // face value arrives through onUploadSuccess.
        new OkhttpUploadMultipleFileUtil(new OkhttpUploadMultipleFileUtil.OnUploadListener() {
            @Override
            public void onBeforeUpload() {

            }

            @Override
            public void onProgress(long total, long current, boolean isUploadSuccess) {

            }

            @Override
            public void onUploadFail(String msg) {

                // On failure, no profile update is sent and the message is shown. userVo still
                // holds the local path that applyPhoto set.
                AppLogger.info("uploadFail:" + msg);
                dismissLoading();
                showToast(msg);

            }

            @Override
            public void onAfterUpload() {
            }

            @Override
            public void onUploadSuccess(FileUploadNetWordResult fileUploadNetWordResult) {
                dismissLoading();
                // A new local map, so this update sends only userId and the server-side face
                // value, not the fields collected in the params field. userVo takes the same face,
                // for onUpdateResult to keep.
                Map<String, String> faceParams = new HashMap<String, String>();
                faceParams.put("userId", "" + AppDataManager.getLoginData().getUserVo().getUserId());
                // The server's value replaces the local path that applyPhoto put into userVo, so
                // the stored profile points at the uploaded file.
                faceParams.put("face", fileUploadNetWordResult.getData());
                userVo.setFace(fileUploadNetWordResult.getData());
                editPresenter.updateInfo(faceParams);

            }
        }).upload(ApiConfig.BASE_URL + "/api/file/upload", faceFile, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the Matisse request started with code 1001. Other results fall through to
        // the base class.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // Takes the first selected path. Only one can be chosen for this request.
            photoPath = Matisse.obtainPathResult(data).get(0);
            Glide.with(this).load(photoPath).circleCrop().into(headPhoto);

            if (photoPath != null) {
                applyPhoto(photoPath);
                // The compressed copy is uploaded. The picked original path goes into userVo
                // through applyPhoto.
                String compressPath = ImageCompressUtil.saveImage(ImageCompressUtil.compressImage(photoPath));
                AppLogger.log("compressPath: " + compressPath);
                // In user mode 1, uploadFace skips the network and only calls saveInfo.
                uploadFace(compressPath);
            }
        }
    }

    /**
     * Uses pickMode to decide where the path goes: mode 1 replaces the face and redraws the
     * avatar, mode 2 appends to userVo's photo list and rebuilds the grid. Any other value does
     * nothing.
     */
    public final void applyPhoto(String path) {
        if (pickMode == 1) {
            userVo.setFace(path);
            Glide.with(this).load(path).circleCrop().into(headPhoto);
        } else if (pickMode == 2) {
            // Adds to the list userVo already holds. setPhotoList then passes that same list back.
            userVo.getPhotoList().add(path);
            userVo.setPhotoList(userVo.getPhotoList());
            refreshPhotos();
        }

    }

    /**
     * Mirrors userVo's photo list into the grid. When there are fewer than four photos, an empty
     * string is added at the end as the add tile. Example: two photos give three grid items, path,
     * path and "". Four photos give four items and no add tile.
     */
    public final void refreshPhotos() {
        // With no photo list the grid is neither filled nor set up, so the adapter stays unset
        // until a list exists.
        if (userVo.getPhotoList() == null) {
            return;
        }
        photoList.clear();
        // The size()==0 test is covered by size()<4. Both add the trailing "" tile.
        if (userVo.getPhotoList().size() == 0 || userVo.getPhotoList().size() < 4) {
            photoList.addAll(userVo.getPhotoList());
            photoList.add("");
        } else {
            photoList.addAll(userVo.getPhotoList());
        }
        // The adapter, layout manager and click listener are set up only on the first call. Later
        // calls just refresh the shared list.
        if (photoAdapter == null) {
            photoAdapter = new PhotoAlbumAdapter(R.layout.rcv_photo_ablum_item, photoList);
            // Four columns, so the most an album can hold (four photos) fits in one row.
            GridLayoutManager layoutManager = new GridLayoutManager(getBaseContext(), 4);
            photoAlbumRcv.setLayoutManager(layoutManager);
            photoAlbumRcv.setAdapter(photoAdapter);
            photoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                    if (view.getId() == R.id.photo) {
                        // Checks the real photo count, not the grid size, because the grid can
                        // include the "" add tile.
                        if (userVo.getPhotoList().size() >= 4) {
                            showToast("最多上传四张哦");
                            return;
                        }

                        new RxPermissions(GG_EditInformationActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) {
                                if (granted) {
                                    // Set before the picker dialog opens, so the returned image is
                                    // treated as an album photo.
                                    pickMode = 2;
                                    GG_SelectPhotoDlg dlg = new GG_SelectPhotoDlg(GG_EditInformationActivity.this);
                                    dlg.show();
                                }
                            }
                        });

                    }

                    // The grid position can index userVo's list directly because the "" tile, when
                    // present, is always last and comes after every real photo.
                    if (view.getId() == R.id.delete) {
                        List<String> userPhotos = userVo.getPhotoList();
                        userPhotos.remove(position);
                        userVo.setPhotoList(userPhotos);
                        // In mode 1 the change is only saved locally. Otherwise the full remaining
                        // list is sent through submitInfo. In both branches the grid is then
                        // rebuilt from userVo.
                        if (userVo.getUserMode() == 1) {
                            saveInfo();
                            refreshPhotos();
                        } else {
                            submitInfo();
                            refreshPhotos();
                        }
                    }
                }
            });
        } else {
            photoAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Fills each row from userVo. A birth of 0 leaves age, birth and constellation blank. Zero
     * height or weight and null text fields show as empty. Area shows "pro·city", just pro when
     * city is null, or nothing when pro is null.
     */
    public final void fillUserInfo() {
        // Takes the profile held in the stored login data. saveInfo and onUpdateResult later write
        // userVo back there.
        userVo = AppDataManager.getLoginData().getUserVo();
        //头像
        Glide.with(getBaseContext()).load(userVo.getFace()).circleCrop().into(headPhoto);
        //昵称
        nick.setText(userVo.getNick());
        //性别
        sex.setText(userVo.getSex() == 1 ? "男" : "女");
        //年龄
        age.setText(userVo.getBirth() == 0 ? "" : getResources().getString(R.string.age_str, DateUtil.getAge(userVo.getBirth())));
        //生日
        birth.setText(userVo.getBirth() == 0 ? "" : DateUtil.format(userVo.getBirth(), "yyyy-MM-dd"));
        //星座
        constellation.setText(userVo.getBirth() == 0 ? "" : DateUtil.getConstellation(DateUtil.format(userVo.getBirth(), "yyyy-MM-dd")));
        //身高
        height.setText(userVo.getHeight() == 0 ? "" : getResources().getString(R.string.height_str, String.valueOf(userVo.getHeight())));
        //体重
        weight.setText(userVo.getWeight() == 0 ? "" : getResources().getString(R.string.weight_str, String.valueOf(userVo.getWeight())));
        //地区
        area.setText(userVo.getPro() == null ? "" : userVo.getCity() == null ? userVo.getPro() : userVo.getPro() + "·" + userVo.getCity());
        //工作
        work.setText(userVo.getOccupation() == null ? "" : userVo.getOccupation());
        //外形
        appearance.setText(userVo.getAppearance() == null ? "" : userVo.getAppearance());
        //性格
        character.setText(userVo.getCharacter() == null ? "" : userVo.getCharacter());
    }


    @Override
    public void onUpdateResult(NetWordResult result) {
        dismissLoading();
        // Codes 0 and 1000 both count as success and persist userVo locally. Any other code only
        // dismisses the loading view, and userVo keeps its edits in memory.
        if (result.getCode() == 0 || result.getCode() == 1000) {
            LoginResponse loginResponse = AppDataManager.getLoginData();
            loginResponse.setUserVo(userVo);
            AppDataManager.saveLoginData(loginResponse);
        }
    }

    /**
     * Joins with commas and no trailing comma. Example: ["a","b","c"] gives "a,b,c", ["a"] gives
     * "a", and an empty list gives "".
     */
    public final String joinList(List<String> list) {
        StringBuilder stringBuilder = new StringBuilder();
        int i = 1;
        for (String string : list) {
            // A comma is added after every item except the last: i counts from 1, so the item
            // where i equals size() gets none.
            stringBuilder.append(string).append(list.size() >= 2 && i != list.size() ? "," : "");
            i++;
        }
        return stringBuilder.toString();
    }

    /**
     * Receives the multi-select dialog result. For types 9 and 10 only the row text is set before
     * saveInfo, so neither params nor userVo gets the selection here. Other types are ignored.
     */
    @Override
    public void onOptionSelected(int type, List<String> options) {
        if (type == 9) {
            interest.setText(joinList(options));
            saveInfo();
        } else if (type == 10) {
            personalLabel.setText(joinList(options));
            saveInfo();
        }
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Ends a submit by clearing the loading view and re-enabling the avatar row that a head_rl
     * click disabled.
     */
    @Override
    public void onSubmitSuccess(NetWordResult result) {
        AppLogger.info("updateSuccess:" + JsonUtil.toJson(result));
        dismissLoading();
        showToast("提交成功，审核通过后即会展示。");
        headRl.setEnabled(true);
    }

    @Override
    public void onSubmitFail(String msg) {
        dismissLoading();
        showToast("提交失败");
        headRl.setEnabled(true);
    }

    @Override
    public void onShowMessage(String msg) {
        showToast(msg);
    }

    /**
     * The user mode is read from the stored login data, not from the userVo field. In mode 1
     * nothing is sent. Otherwise the loading view stays up until onUpdateResult dismisses it.
     */
    public final void saveInfo() {

        if (AppDataManager.getLoginData().getUserVo().getUserMode() == 1) {
            LoginResponse loginResponse = AppDataManager.getLoginData();
            loginResponse.setUserVo(userVo);
            AppDataManager.saveLoginData(loginResponse);
            showToast("修改成功");


        } else {
            showLoading();

            editPresenter.updateInfo(params);
        }


    }

    public final void submitInfo() {
        showLoading();
        // Sends the whole remaining album as one comma-joined string built by joinList, for
        // example "p1,p2". An empty album sends "".
        infoPresenter.uploadPhotos(userVo.getUserId(), joinList(userVo.getPhotoList()));

    }

    /**
     * Single-choice picker for appearance (7), character (8) and sport (11). Any other type throws
     * before anything is built.
     */
    public final void showSelectPicker(final int type) {
        final List<SelectModel> items = new ArrayList<>();
        switch (type) {
            case 7:
            case 8:
            case 11:
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
        // Picks the string array by type. Type 11 falls to the sport array because 7 and 8 were
        // matched first.
        String[] details = getResources().getStringArray(type == 7 ? R.array.appearance : type == 8 ? R.array.character : R.array.sport);
        for (int i = 0; i < details.length; i++) {
            // Each entry keeps its array index as pos, and that index is what gets stored and sent
            // as the *Type value. Example: choosing the third appearance sends appearanceType "2"
            // together with its text.
            items.add(new SelectModel(details[i], i));
        }

        // Runs when the finish button calls returnData. options1 is the index into items.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (type) {
                    case 7:
                        appearance.setText(items.get(options1).getDetail());
                        userVo.setAppearance(items.get(options1).getDetail());
                        userVo.setAppearanceType(items.get(options1).getPos());
                        params.put("appearance", items.get(options1).getDetail());
                        params.put("appearanceType", "" + items.get(options1).getPos());
                        break;
                    case 8:
                        character.setText(items.get(options1).getDetail());
                        userVo.setCharacter(items.get(options1).getDetail());
                        userVo.setCharacterType(items.get(options1).getPos());
                        params.put("character", items.get(options1).getDetail());
                        params.put("characterType", "" + items.get(options1).getPos());
                        break;
                    case 11:
                        sport.setText(items.get(options1).getDetail());
                        userVo.setMotion(items.get(options1).getDetail());
                        userVo.setMotionType(items.get(options1).getPos());
                        params.put("motion", items.get(options1).getDetail());
                        params.put("motionType", "" + items.get(options1).getPos());
                        break;
                }

                saveInfo();
            }
        });
        // The custom layout replaces the library's buttons: cancel only dismisses, and finish
        // calls returnData first so the selection reaches the listener above before the picker
        // closes.
        builder.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectPicker.dismiss();
                    }
                });
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectPicker.returnData();
                        selectPicker.dismiss();
                    }
                });
            }
        });
        builder.isDialog(false);
        // A new picker is built on every call. The button listeners use the field, so they reach
        // this instance when tapped.
        selectPicker = builder.build();
        selectPicker.setPicker(items);
        selectPicker.show();
    }

    /**
     * 性别，年龄，星座，体重，身高
     */
    public final void showOptionPicker(final int type, final List<String> options) {

        // Handles types 1 (sex), 2 (age), 3 (constellation), 12 (height) and 4 (weight).
        // onViewClicked only passes 12 and 4. Only height and weight are added to params. The
        // other cases change just the screen and userVo.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (type) {

                    case 1://性别
                        sex.setText(options.get(options1));
                        // Sex is stored as index plus one, so the first option becomes 1, which
                        // fillUserInfo shows as 男. Any other value shows as 女.
                        userVo.setSex((byte) (options1 + 1));
                        break;
                    case 3://星座
                        constellation.setText(options.get(options1));
                        userVo.setConstellation(options.get(options1));
                        break;
                    case 2://年龄
                        age.setText(getResources().getString(R.string.age_str, Integer.valueOf(options.get(options1))));
                        userVo.setAge(Integer.valueOf(options.get(options1)));
                        break;
                    case 12://身高
                        height.setText(getResources().getString(R.string.height_str, options.get(options1)));
                        // Integer.valueOf parses the option text, so an entry that is not a plain
                        // integer throws NumberFormatException here.
                        userVo.setHeight(Integer.valueOf(options.get(options1)));
                        params.put("height", "" + Integer.valueOf(options.get(options1)));
                        break;

                    case 4://体重
                        weight.setText(getResources().getString(R.string.weight_str, options.get(options1)));
                        userVo.setWeight(Integer.valueOf(options.get(options1)));
                        params.put("weight", "" + Integer.valueOf(options.get(options1)));
                        break;

                }
                saveInfo();
            }
        });
        builder.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        optionPicker.dismiss();
                    }
                });
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        optionPicker.returnData();
                        optionPicker.dismiss();
                    }
                });
            }
        });
        // Adds a unit to the first column only: 岁 for age, kg for weight, cm for height, and
        // nothing for other types.
        builder.setLabels(type == 2 ? "岁" : type == 4 ?
                "kg" : type == 12 ? "cm" : "", "", "");

        optionPicker = builder.build();

        optionPicker.setPicker(options);
        optionPicker.show();
    }


    /**
     * Two-level province and city picker. It is built once from the bundled province file and
     * shown again on later calls.
     */
    public final void showAreaPicker() {

        if (areaPicker == null) {
            // Parses the province JSON read from the app's province file. The selection listener
            // below reads provinces and cityLists by the same index.
            ArrayList<ProvinceModel> provinceModels = JsonUtil.parseList(FileUtils.readText(AppInfo.getProvinceFile()), ProvinceModel.class);
            final ArrayList<ProvinceModel> provinces = new ArrayList<>();
            final ArrayList<ArrayList<CityModel>> cityLists = new ArrayList<>();
            provinces.addAll(provinceModels);
            for (int t = 0; t < provinceModels.size(); t++) {
                // cityLists is parallel to provinces by index, as the two-list setPicker expects.
                cityLists.add(provinceModels.get(t).getCityList());
            }

            OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {

                    // A province with an empty city list shows only its name. Otherwise
                    // "province,city" is shown, using option2 as the index into that province's
                    // cities.
                    area.setText(provinces.get(options1).getName() + (cityLists.get(options1).size() == 0 ? "" : "," + cityLists.get(options1).get(option2).getName()));
                    userVo.setProCode(provinces.get(options1).getCode());
                    // With no cities, cityCode becomes 0 and city becomes null, so fillUserInfo
                    // later shows the province alone.
                    userVo.setCityCode(cityLists.get(options1).size() == 0 ? 0 : cityLists.get(options1).get(option2).getCode());
                    userVo.setPro(provinces.get(options1).getName());
                    userVo.setCity(cityLists.get(options1).size() == 0 ? null : cityLists.get(options1).get(option2).getName());
                    // Only the two codes go to the server. The names stay in userVo for local
                    // display.
                    params.put("proCode", "" + userVo.getProCode());
                    params.put("cityCode", "" + userVo.getCityCode());
                    saveInfo();
                }
            });
            builder.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            areaPicker.dismiss();
                        }
                    });
                    tvFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            areaPicker.returnData();
                            areaPicker.dismiss();
                        }
                    });
                }
            });
            builder.isDialog(false);
            areaPicker = builder.build();
            areaPicker.setPicker(provinces, cityLists);
        }

        areaPicker.show();

    }

    /**
     * Two-level industry and occupation picker, built once from the bundled industry file and
     * reused afterwards.
     */
    public final void showIndustryPicker() {

        if (industryPicker == null) {
            IndustryMapModel model = JsonUtil.fromJson(FileUtils.readText(AppInfo.getIndustryFile()), IndustryMapModel.class);
            List<IndustryModel> industries = new ArrayList<>();
            List<ArrayList<OccupationModel>> occupations = new ArrayList<>();
            // Each map in the campus list can hold several industries. Every key becomes one
            // industry and its string array becomes that industry's occupations. All maps are
            // flattened into one list in iteration order.
            for (int t = 0; t < model.getCampus().size(); t++) {
                HashMap<String, String[]> item = model.getCampus().get(t);
                Set<String> set = item.keySet();
                // The isEmpty check lets the do-while call iter.next() once without a prior
                // hasNext test.
                if (!set.isEmpty()) {
                    Iterator<String> iter = set.iterator();
                    ArrayList<OccupationModel> occupationList;
                    do {
                        final String key = iter.next();
                        IndustryModel industryModel = new IndustryModel();
                        industryModel.setName(key);
                        String[] values = item.get(key);
                        occupationList = new ArrayList<>();
                        for (int i = 0; i < values.length; i++) {
                            OccupationModel occupationModel = new OccupationModel();
                            occupationModel.setName(values[i]);
                            occupationList.add(occupationModel);
                        }
                        industryModel.setOccupationModels(occupationList);
                        industries.add(industryModel);
                        occupations.add(occupationList);
                    } while (iter.hasNext());

                }
            }

            OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {

                    // Shows "industry,occupation", or just the industry when it has no
                    // occupations. The same text is stored as the occupation.
                    work.setText(industries.get(options1).getName() + (occupations.get(options1).size() == 0 ? "" : "," + occupations.get(options1).get(option2).getName()));
                    userVo.setOccupation(industries.get(options1).getName() + (occupations.get(options1).size() == 0 ? "" : "," + occupations.get(options1).get(option2).getName()));
                    // Only the combined occupation text is sent. No separate industry field exists
                    // in params.
                    params.put("occupation", userVo.getOccupation());
                    saveInfo();
                }
            });
            builder.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            industryPicker.dismiss();
                        }
                    });
                    tvFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            industryPicker.returnData();
                            industryPicker.dismiss();
                        }
                    });
                }
            });
            builder.isDialog(false);
            // The parallel lists index alike: occupations.get(i) belongs to industries.get(i), as
            // setPicker expects for its second column.
            industryPicker = builder.build();
            industryPicker.setPicker(industries, occupations);
        }

        industryPicker.show();

    }

    /**
     * Date picker for the birthday. It is rebuilt on each call, and a valid choice also updates
     * the derived age and constellation rows.
     */
    public final void showBirthPicker() {
        TimePickerBuilder builder = new TimePickerBuilder(GG_EditInformationActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调

                if (DateUtil.getAge(DateUtil.toMillis(date)) < 18) {
                    // The finish button dismisses the picker after returnData either way, so an
                    // under-18 date closes it with only this toast and nothing is saved.
                    showToast("未满18岁哦,请重新选择");
                    return;
                }
                age.setText(getBaseContext().getResources().getString(R.string.age_str, DateUtil.getAge(DateUtil.toMillis(date))));
                birth.setText(DateUtil.formatDate(date, "yyyy-MM-dd"));
                constellation.setText(DateUtil.getConstellation(DateUtil.formatDate(date, "yyyy-MM-dd")));
                // Birth is stored in milliseconds, the same unit fillUserInfo formats and treats
                // as unset when it is 0.
                userVo.setBirth(DateUtil.toMillis(date));
                // Sent as birthTime in milliseconds. The age and constellation shown here are
                // worked out from it locally and are not sent.
                params.put("birthTime", "" + DateUtil.toMillis(date));
                saveInfo();
            }
        });
        builder.setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        birthPicker.dismiss();
                    }
                });
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData triggers onTimeSelect above, where the age check and the save
                        // happen, before the picker is dismissed.
                        birthPicker.returnData();
                        birthPicker.dismiss();
                    }
                });
            }
        });
        builder.isDialog(false);
        birthPicker = builder.build();
        birthPicker.show();
    }
}
