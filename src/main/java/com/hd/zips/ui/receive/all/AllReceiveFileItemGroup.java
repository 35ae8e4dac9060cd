/*
 * Holds one day's section of a grouped file list: the files, their count and the day label.
 * childFileSize is a separate field, so it changes only when the setter is called.
 */
package com.hd.zips.ui.receive.all;

import java.util.List;

import me.zhanghai.android.files.file.FileItem;

/**
 * The received (or found) files of one day, one section of the list; like manage/FileItemGroup.
 */
public class AllReceiveFileItemGroup {
    /**
     * Stays null until setFileList is called, so getFileList on a new group returns null.
     */
    private List<FileItem> mFileList = null;
    private int childFileSize = 0;
    private String createDate;

    public int getChildFileSize() {
        return childFileSize;
    }

    public void setChildFileSize(int childFileSize) {
        this.childFileSize = childFileSize;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public List<FileItem> getFileList() {
        return mFileList;
    }

    public void setFileList(List<FileItem> fileList) {
        mFileList = fileList;
    }
}
