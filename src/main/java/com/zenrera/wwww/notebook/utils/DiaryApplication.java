package com.zenrera.wwww.notebook.utils;

import android.app.Application;

import com.joanzapata.iconify.fonts.FontAwesomeModule;
import com.pelviren.hh.app.Latte;
import com.zenrera.wwww.icon.FontEcModule;

import cn.bmob.v3.Bmob;

public class DiaryApplication extends Application{
	@Override
	public void onCreate() {

		// The app's start-up: the framework's configuration (context, main-looper Handler, API host,
		// icon fonts), then Bmob.
		super.onCreate();
		Latte.init(this)
				.withApiHost("http://api.avatardata.cn/")
				.withIcon(new FontAwesomeModule())
				.withIcon(new FontEcModule())
				// [net] the wwww.api.stub interceptor goes here
				.configure();
		Bmob.initialize(this);

	}

}
