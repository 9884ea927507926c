/*
 * Builds the fragment's view in onCreateView: it inflates the layout, binds it, creates the
 * presenter through MVPBaseActivity.attachPresenter and passes the arguments to handleIntent, and
 * initView follows in onViewCreated. The presenter and bindings belong to the view rather than the
 * fragment, so both are created anew each time the view is rebuilt and released in onDestroyView.
 */
package com.selriro.linglu.ui.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: the layout, ButterKnife bindings and the presenter named by the
 * second type argument.
 */
public abstract class MVPBaseFragment<V extends BaseView, P extends BasePresenterImpl<V>> extends Fragment implements BaseView {

    protected P mPresenter;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void handleIntent(Bundle bundle);

    protected abstract void initView(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // this is the fragment, so the fragment's own second type argument names the presenter.
        mPresenter = MVPBaseActivity.attachPresenter(this);
        // handleIntent receives null when the fragment was created without arguments.
        handleIntent(getArguments());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
    }

    /**
     * Moves the fragment's own title bar below the status bar.
     */
    protected void setTitle(LinearLayout titleBar) {
        // Looks up the platform's status bar height resource; an id of 0 means there is none, and
        // no padding is added.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        // Adds to the existing top padding, so 10 px plus a 63 px status bar gives 73 px; calling
        // it twice on the same bar shifts it down twice.
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + height,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }

    @Override
    public void onDestroyView() {
        // Runs before unbinding, so the presenter lets go of the view while the bound views still
        // exist.
        mPresenter.detachView();
        unbinder.unbind();
        super.onDestroyView();
    }
}
