/*
 * Small helpers over java.nio Files, a check that counts only archive entry attributes as possibly
 * encrypted, and one-byte okio ByteStrings.
 */
package me.zhanghai.android.files.provider.common

import java.io.IOException
import java.nio.file.DirectoryStream
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes
import me.zhanghai.android.files.provider.archive.ArchiveFileAttributes
import okio.ByteString
import okio.ByteString.Companion.toByteString

fun Path.exists(vararg options: LinkOption): Boolean = Files.exists(this, *options)

@Throws(IOException::class)
fun Path.newDirectoryStream(): DirectoryStream<Path> = Files.newDirectoryStream(this)

/** Only archive entries may be stored encrypted. */
fun BasicFileAttributes.isEncrypted(): Boolean = this is ArchiveFileAttributes && isEncrypted()

/**
 * Wraps the byte in a one-element array, so the ByteString always has size 1.
 */
fun Byte.toByteString(): ByteString = byteArrayOf(this).toByteString()
