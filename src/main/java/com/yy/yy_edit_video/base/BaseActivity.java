/*
 * Base activity that runs a fixed setup order in onCreate: status bar, the subclass's layout,
 * init, optional toolbar binding, then initViews and initData. RxJava subscriptions registered
 * through addDisposable share one CompositeDisposable that is disposed in onDestroy. The home
 * button clears the fragment back stack or falls back to a normal back press.
 */
package com.yy.yy_edit_video.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.yy.yy_edit_video.R;

import app.ui.widget.toolbar.ToolbarHelper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseActivity extends com.miriria.base_self_innovate.base_.BaseActivity {
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // initStatusBar runs before the layout is set, and the layout is set before init, so init and
        // the toolbar lookup below can find views.
        setContentView(getLayoutView());
        init();
        // Layouts without a view with id toolbar get no action bar, and bindToolbar is then never
        // called.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null){
            setSupportActionBar(toolbar);
            // The action bar's own title is hidden; subclasses receive the toolbar and action bar
            // together through bindToolbar.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            bindToolbar(new ToolbarHelper(toolbar, getSupportActionBar()));
        }
        initViews();
        initData();
    }
    public void init(){}
    public void initViews(){}
    public void bindToolbar(ToolbarHelper toolbarHelper) {
    }
    @Override
    public void initData(){}
    public abstract View getLayoutView();

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposeAll();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                FragmentManager manager = getSupportFragmentManager();
                if (manager != null && manager.getBackStackEntryCount() > 0) {
                    // Passing null with the inclusive flag pops every entry, so with three
                    // fragments stacked one tap returns to the activity's base content; the
                    // activity itself only goes back when the stack is empty.
                    manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } else {
                    onBackPressed();
                }
                // Returning true marks the home item as handled so the superclass never sees it.
                return true;
            }
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * After disposeAll has run, the composite is disposed, so any disposable added later is
     * disposed at once rather than kept.
     */
    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void disposeAll(){
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
            compositeDisposable.clear();
        }
    }
}
