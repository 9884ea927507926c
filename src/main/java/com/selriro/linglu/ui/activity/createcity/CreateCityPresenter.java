/*
 * An empty presenter; the city picker does all its loading in the activity.
 */
package com.selriro.linglu.ui.activity.createcity;

import com.selriro.linglu.ui.mvp.BasePresenterImpl;

public class CreateCityPresenter extends BasePresenterImpl<CreateCityContract.View> implements CreateCityContract.Presenter{
}
