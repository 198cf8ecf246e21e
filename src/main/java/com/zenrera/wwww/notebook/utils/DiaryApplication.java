package com.zenrera.wwww.notebook.utils;

import android.app.Application;

import com.pelviren.hh.app.Latte;
import com.pelviren.hh.net.interceptors.StandInInterceptor;

import cn.bmob.v3.Bmob;

public class DiaryApplication extends Application{
	@Override
	public void onCreate() {

		super.onCreate();
		Bmob.initialize(this);
		// wwww.api.stub 指向本机的替身 API 服务器时，请求都改发到那里
		if (System.getProperty(StandInInterceptor.PROPERTY) != null) {
			Latte.getConfigurator().withInterceptor(new StandInInterceptor());
		}

	}

}
