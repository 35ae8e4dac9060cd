/*
 * Lists files of one category from the system file index by building an SQL LIKE filter on the
 * _data path column and passing it, with the matching FileType, to SystemFileDBManage. Each method
 * returns whatever list that call produces. The instance comes from a lazily created singleton
 * holding no state.
 */
package com.hd.zips.manage

import com.hd.zips.manage.db.SystemFileDBManage

class FileManage {
    companion object {
        private var fileManage:FileManage?=null
        private fun getFileManage():FileManage?{
            // Created on the first get call and reused afterwards.
            if (fileManage==null){
                fileManage=FileManage()
            }
            return fileManage
        }
        /**
         * getFileManage always returns a non-null value, so the !! cannot throw.
         */
        fun get():FileManage= getFileManage()!!
    }


    /**
     * 获取文档中的所有音频文件
     */
    suspend fun getDocumentAudioData(): List<FileItem> {
        // A leading % matches any path ending in the extension, e.g. /sdcard/music/song.mp3
        // matches '%.mp3'; the parentheses keep the OR terms grouped if more conditions are
        // appended.
        val selection = "(_data LIKE '%.mp3' or _data LIKE '%.m4a' or _data LIKE '%.aac')"
        return SystemFileDBManage.get().getDocumentData(selection, FileType.audio)
    }

    /**
     * 获取文档中的所有工作文件
     * 文档、表格、pdf
     */
    suspend fun getDocumentWorkData(): List<FileItem> {
        // Work files include .dwg drawings besides office documents and pdf.
        val selection =
            "(_data LIKE '%.doc' or _data LIKE '%.dwg' or _data LIKE '%.pdf' or _data LIKE '%.docx' or _data LIKE '%.ppt' or _data LIKE '%.pptx' or _data LIKE '%.xls' or _data LIKE '%.xlsx')"
        return SystemFileDBManage.get().getDocumentData(selection, FileType.work)
    }
    /**
     * 获取文档中的所有安装包文件
     */
    suspend fun getDocumentApkData(): List<FileItem> {
        val selection = "(_data LIKE '%.apk')"
        return SystemFileDBManage.get().getDocumentData(selection, FileType.apk)
    }


    /**
     * 获取文档中的所有zip文件
     */
    suspend fun getDocumentZipData(): List<FileItem> {
        // .jar is grouped with archives because jar files use the zip format.
        val selection =
            "(_data LIKE '%.zip' or _data LIKE '%.7z' or _data LIKE '%.rar' or _data LIKE '%.tar' or _data LIKE '%.jar')"
        return SystemFileDBManage.get().getDocumentData(selection, FileType.zip)
    }

    /**
     * 获取文档中的所有video文件
     */
    suspend fun getDocumentVideoData(): List<FileItem> {
        // Only .mp4 counts as video here, so other video formats are not returned by any method.
        val selection = "(_data LIKE '%.mp4')"
        return SystemFileDBManage.get().getDocumentData(selection, FileType.video)
    }
    /**
     * 获取文档中的所有图片文件
     */
    suspend fun getDocumentImageData(): List<FileItem> {
        // Only jpg, jpeg and png are listed; formats such as gif or webp are not matched.
        val selection = "(_data LIKE '%.jpg' or _data LIKE '%.png' or _data LIKE '%.jpeg')"
        return SystemFileDBManage.get().getDocumentData(selection, FileType.image)
    }

}
