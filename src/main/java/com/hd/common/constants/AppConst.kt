package com.hd.common.constants

/**
 * 文件保存的根目录名
 */
const val FILE_ROOM = "HdZip"

/**
 * 图片文件保存路径
 */
const val SAVE_IMAGE = "images"

/**
 * 压缩文件保存路径
 */
const val SAVE_ZIPS = "zips"

/**
 * 压缩
 */
const val COMPRESS_ZIPS = "compress"

/**
 * 解压缩
 */
const val DECOMPRESS_ZIPS = "decompress"
