/*
 * Plain holder that groups a list of FileItem objects with a creation date string and a separately
 * stored child count.
 */
package com.hd.zips.manage;

import java.util.List;

public class FileItemGroup {
    /**
     * Null until setFileList is called. childFileSize is not recomputed from this list, so callers
     * must keep the two consistent themselves.
     */
    private List<FileItem> mFileList = null;
    private int childFileSize = 0;
    private String createDate;

    public FileItemGroup() {

    }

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
