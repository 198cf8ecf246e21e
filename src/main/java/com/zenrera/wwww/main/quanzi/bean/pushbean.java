/*
 * A BmobObject subclass holding one post's fields; author links the post to a userbaean, the app's
 * BmobUser subclass.
 */
package com.zenrera.wwww.main.quanzi.bean;

import cn.bmob.v3.BmobObject;

import com.zenrera.wwww.sign.userbaean;

import java.io.File;

/**
 * A community post stored through Bmob: title, content, its author, its section ("baskectball" or
 * "football"), the number of replies and up to three photos.
 */
public class pushbean extends BmobObject {
    /**
     * Title and content are free text, and these setters make no length or null checks.
     */
    private String push_title;
    private String push_content;
    private userbaean author;
    /**
     * Write-only in this class: section has a setter but no getter, unlike every other field.
     */
    private String section;
    /**
     * An int, so it reads 0 until it is set.
     */
    private int count;
    /**
     * Kept as three separate fields rather than a collection, so each photo is set and read
     * through its own numbered accessor.
     */
    private File file1;
    private File file2;
    private File file3;

    public String getPush_title() {
        return push_title;
    }

    public void setPush_title(String push_title) {
        this.push_title = push_title;
    }

    public String getPush_content() {
        return push_content;
    }

    public void setPush_content(String push_content) {
        this.push_content = push_content;
    }

    public userbaean getAuthor() {
        return author;
    }

    public void setAuthor(userbaean author) {
        this.author = author;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public File getFile1() {
        return file1;
    }

    public void setFile1(File file1) {
        this.file1 = file1;
    }

    public File getFile2() {
        return file2;
    }

    public void setFile2(File file2) {
        this.file2 = file2;
    }

    public File getFile3() {
        return file3;
    }

    public void setFile3(File file3) {
        this.file3 = file3;
    }
}
