package com.pelviren.hh.app;

public enum  ConfigKeys {
    /**
     * 存储这个类里面的配置及说明
     */
    API_HOST,//配置api的地址
    APPLICATION_CONTEXT,//配置上下文
    CONFIG_READY,//配置完毕的标志
    ICON,//配置icon的资源id
    LOADER_DELAYED,
    INTERCEPTOR,//加入拦截器(如果每个请求都有特殊要求就可以通过这种方式添加，当然还可以动态的添加)
    WE_CHAT_APP_ID,
    WE_CHAT_APP_SECRET,
    ACTIVITY,//获取activity上下文
    HANDLER,
    JAVASCRIPT_INTERFACE,//配置JavaScriptInterface
    WEB_HOST,//配置web的地址
    AVOBJECT,//配置av
}
