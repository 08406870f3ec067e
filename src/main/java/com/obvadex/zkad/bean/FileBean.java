package com.obvadex.zkad.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One APK download of a download ad: where from, the file name, the app's bundle, the download id,
 * the trackers called when it ends and the name it is stored under (the md5 name).
 */
public class FileBean implements Serializable {

    private static final long serialVersionUID = 1L;

    public String url;
    public String name;
    public String bundle;
    public int id;
    public ArrayList<String> endTrackers;
    public String md5Name;

    public FileBean(String url, String name, String bundle, int id, ArrayList<String> endTrackers, String md5Name) {
        this.url = url;
        this.name = name;
        this.bundle = bundle;
        this.id = id;
        this.endTrackers = endTrackers;
        this.md5Name = md5Name;
    }
}
