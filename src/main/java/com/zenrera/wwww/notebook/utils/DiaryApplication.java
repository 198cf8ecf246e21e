package com.zenrera.wwww.notebook.utils;

import android.app.Application;

import com.joanzapata.iconify.fonts.FontAwesomeModule;
import com.pelviren.hh.app.Configurator;
import com.pelviren.hh.app.Latte;
import com.pelviren.hh.net.interceptors.StandInInterceptor;
import com.pelviren.hh.web.event.EventManager;
import com.valdaren.celue.event.ShareEvent;
import com.valdaren.celue.event.TestEvent;
import com.zenrera.wwww.icon.FontEcModule;

import cn.bmob.v3.Bmob;

public class DiaryApplication extends Application{
	@Override
	public void onCreate() {

		// The app's start-up: the framework's configuration (context, main-looper Handler, API host,
		// icon fonts, the web pages' JavaScript bridge name, the stand-in API server when the
		// wwww.api.stub setting names one), then Bmob, then the web events the bridge hands messages to.
		super.onCreate();
		final Configurator configurator = Latte.init(this)
				.withApiHost("http://api.avatardata.cn/")
				.withIcon(new FontAwesomeModule())
				.withIcon(new FontEcModule())
				.withJavascriptInterface("wwww");
		if (System.getProperty(StandInInterceptor.PROPERTY) != null) {
			configurator.withInterceptor(new StandInInterceptor());
		}
		configurator.configure();
		Bmob.initialize(this);
		EventManager.getInstance()
				.addEvent("test", new TestEvent())
				.addEvent("share", new ShareEvent());

	}

}
