package com.zenrera.wwww.notebook.utils;

import android.app.Application;

public class DiaryApplication extends Application{
	@Override
	public void onCreate() {

		// Only the base start-up runs; no app-wide state is set up here.
		super.onCreate();

	}

}
