package com.zenrera.wwww.notebook.utils;

import android.app.Application;

import cn.bmob.v3.Bmob;

public class DiaryApplication extends Application{
	@Override
	public void onCreate() {

		super.onCreate();
		Bmob.initialize(this);

	}

}
