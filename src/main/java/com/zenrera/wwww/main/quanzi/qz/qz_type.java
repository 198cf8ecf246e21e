package com.zenrera.wwww.main.quanzi.qz;

public class qz_type {
    /**
     * 400 plus the number of images; qz_convert uses qz as its default.
     */
    public  static final int qz=400;
    public  static final int qz1=401;
    public  static final int qz2=402;
    public  static final int qz3=403;
}
