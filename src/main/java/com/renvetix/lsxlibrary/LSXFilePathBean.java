package com.renvetix.lsxlibrary;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 已下载文件的本地路径，按 NAME（文件地址）查找。
 */
@Table(name = "LSX_FILE_PATH")
public class LSXFilePathBean {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "NAME")
    private String name;
    @Column(name = "PATH")
    private String path;

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
