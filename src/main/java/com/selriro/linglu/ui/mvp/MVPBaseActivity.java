/*
 * onCreate runs a fixed order that subclasses rely on: ARouter injection, handleIntent, the layout
 * (wrapped in activity_base when haveTitleBar is true), ButterKnife, the presenter, EventBus
 * registration, and last initView. As a result, initView sees bound views, a ready presenter and
 * injected fields. onDestroy undoes the subscription, the presenter and the bindings, and
 * MVPBaseFragment shares attachPresenter.
 */
package com.selriro.linglu.ui.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selriro.linglu.R;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the app's screens: the layout under a title bar (back, title and the right text
 * tv_title_bar_right), ButterKnife bindings, ARouter's @Autowired fields, the presenter named by
 * the second type argument, and EventBus for screens that have @Subscribe methods.
 */
public abstract class MVPBaseActivity<V extends BaseView, P extends BasePresenterImpl<V>> extends FragmentActivity implements BaseView {

    protected P mPresenter;
    private Unbinder unbinder;
    private TextView tvTitle;
    private boolean subscriber;

    protected abstract int getLayoutId();

    protected abstract void handleIntent(Intent intent);

    protected abstract void initView(View rootView, Bundle savedInstanceState);

    /**
     * Returning false inflates the layout alone, with no back button or title text; setTitle then
     * sets only the window title.
     */
    protected boolean haveTitleBar() {
        return true;
    }

    /**
     * A new presenter of the owner's second type argument, attached to the owner.
     */
    @SuppressWarnings("unchecked")
    static <V extends BaseView, P extends BasePresenterImpl<V>> P attachPresenter(BaseView owner) {
        try {
            // Reads the direct superclass's generics: LoginActivity extends
            // MVPBaseActivity<LoginContract.View, LoginPresenter>, which gives LoginPresenter. A
            // class whose direct superclass has no type arguments fails this cast.
            Class<P> type = (Class<P>) ((ParameterizedType) owner.getClass().getGenericSuperclass()).getActualTypeArguments()[1];
            // The presenter needs a no-argument constructor; any reflective failure becomes an
            // IllegalStateException.
            P presenter = type.getDeclaredConstructor().newInstance();
            presenter.attachView((V) owner);
            return presenter;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so that handleIntent and everything after it can read @Autowired
        // fields.
        ARouter.getInstance().inject(this);
        handleIntent(getIntent());
        View rootView;
        if (haveTitleBar()) {
            rootView = getLayoutInflater().inflate(R.layout.activity_base, null);
            // attachToRoot true places the screen's own layout inside fl_content of the base
            // layout.
            getLayoutInflater().inflate(getLayoutId(), rootView.findViewById(R.id.fl_content), true);
            tvTitle = rootView.findViewById(R.id.tv_title_bar_title);
            rootView.findViewById(R.id.tv_title_bar_back).setOnClickListener(v -> finish());
        } else {
            rootView = getLayoutInflater().inflate(getLayoutId(), null);
        }
        setContentView(rootView);
        // bind(this) searches the window, so it must follow setContentView.
        unbinder = ButterKnife.bind(this);
        mPresenter = attachPresenter(this);
        // getMethods lists only public methods, inherited ones included, so a @Subscribe method
        // must be public to be found; any one of them turns registration on.
        for (Method method : getClass().getMethods()) {
            subscriber |= method.isAnnotationPresent(Subscribe.class);
        }
        if (subscriber) {
            // EventBus throws when registering a class with no @Subscribe method, which is why
            // registration waits for this scan.
            EventBus.getDefault().register(this);
        }
        initView(rootView, savedInstanceState);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Null when haveTitleBar is false, or when setTitle is called before onCreate builds the
        // bar.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Mirrors onCreate: only a screen that registered unregisters.
        if (subscriber) {
            EventBus.getDefault().unregister(this);
        }
        mPresenter.detachView();
        unbinder.unbind();
        super.onDestroy();
    }
}
