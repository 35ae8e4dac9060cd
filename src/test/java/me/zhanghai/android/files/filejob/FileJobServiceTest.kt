/*
 * Tests FileJobService.copy when it extracts archive entries into a folder. It builds zip, 7z, tar
 * and hand-made RAR archives of the same two entries and opens each through createArchivePath. The
 * copy() helper runs the job and waits until the archive listener reports finish or error. Further
 * tests check that a chosen entry keeps its path inside the archive, that bad input reaches
 * onError, that notifications are handled, and that an encrypted entry fails without its password.
 */
package me.zhanghai.android.files.filejob

import android.app.NotificationManager
import android.os.Looper
import com.hd.zips.ui.Ui
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.file.Files
import java.nio.file.Path
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.io.path.name
import me.zhanghai.android.files.app.application
import me.zhanghai.android.files.app.notificationManager
import me.zhanghai.android.files.file.loadFileItem
import me.zhanghai.android.files.filejob.notify.NotifyUtils
import me.zhanghai.android.files.provider.archive.createArchivePath
import me.zhanghai.android.files.provider.common.isEncrypted
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod
import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile
import org.apache.commons.compress.archivers.tar.TarArchiveEntry
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FileJobServiceTest {
    @get:Rule val folder = TemporaryFolder()

    @Before
    fun setUp() {
        // Sets the library's global application before any test reaches notificationManager or
        // other helpers that use it.
        application = RuntimeEnvironment.getApplication()
    }
    /**
     * One entry sits in a subfolder, so extraction must create dir as well.
     */
    private val entries = mapOf("a.txt" to "hello", "dir/b.txt" to "world")

    /**
     * Any ext other than zip, 7z or tar falls through to the hand-built RAR.
     */
    private fun archive(ext: String): File {
        val file = folder.newFile("t.$ext")
        val bytes = entries.mapValues { it.value.toByteArray() }
        when (ext) {
            "zip" -> ZipOutputStream(file.outputStream()).use { out ->
                bytes.forEach { (n, b) -> out.putNextEntry(ZipEntry(n)); out.write(b) }
            }
            "7z" -> SevenZOutputFile(file).use { out ->
                bytes.forEach { (n, b) ->
                    out.putArchiveEntry(SevenZArchiveEntry().apply { name = n })
                    out.write(b); out.closeArchiveEntry()
                }
            }
            "tar" -> TarArchiveOutputStream(file.outputStream()).use { out ->
                bytes.forEach { (n, b) ->
                    out.putArchiveEntry(TarArchiveEntry(n).apply { size = b.size.toLong() })
                    // The tar entry's size is set before the data is written, and each entry is
                    // closed before the next one opens.
                    out.write(b); out.closeArchiveEntry()
                }
            }
            else -> file.writeBytes(rar(bytes))
        }
        return file
    }

    /** A RAR 4 archive of stored (uncompressed) files, since no served tool writes RAR. */
    private fun rar(files: Map<String, ByteArray>): ByteArray {
        val out = ByteArrayOutputStream()
        // Multi-byte header fields are written little-endian.
        fun buffer(size: Int) = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN)
        // Writes a 2-byte CRC, then type, flags, header size, body and data; the size counts 7
        // fixed bytes plus the body, so the 6-byte block below declares 13.
        fun block(type: Int, flags: Int, body: ByteArray, data: ByteArray = ByteArray(0)) {
            val head = buffer(5 + body.size).put(type.toByte()).putShort(flags.toShort())
                .putShort((7 + body.size).toShort()).put(body).array()
            // The CRC field keeps the low 16 bits of a CRC32 taken over the header from the type
            // byte on.
            out.write(buffer(2).putShort(CRC32().apply { update(head) }.value.toShort()).array())
            out.write(head); out.write(data)
        }
        out.write(byteArrayOf(0x52, 0x61, 0x72, 0x21, 0x1a, 0x07, 0x00))
        // The layout is a marker, one fixed header block, one block per file that carries its
        // data, and a closing block.
        block(0x73, 0, ByteArray(6))
        files.forEach { (n, data) ->
            val name = n.replace('/', '\\').toByteArray()
            val crc = CRC32().apply { update(data) }.value.toInt()
            // The body is 25 fixed bytes plus the name: two equal sizes (4 + 4), 1, CRC (4), 4, 1,
            // 1, name length (2) and 4. Both sizes are data.size because the data is stored as is.
            block(0x74, 0x8000, buffer(25 + name.size).putInt(data.size).putInt(data.size).put(0)
                .putInt(crc).putInt(0x50210000).put(20).put(0x30).putShort(name.size.toShort())
                .putInt(0x20).put(name).array(), data)
        }
        // The closing block has an empty body, so its header size is 7.
        block(0x7b, 0x4000, ByteArray(0))
        return out.toByteArray()
    }

    private fun copy(sources: List<Path>, target: Path): String {
        val events = mutableListOf<String>()
        val listener = object : OnArchiveChangeListener {
            override fun onFinish() { events += "finish" }
            override fun onError(error: String) { events += "error" }
        }
        // The listener is registered before the copy starts so that an early finish is not missed.
        FileJobService.addUnZipArchiveListener(listener)
        FileJobService.copy(sources, target, RuntimeEnvironment.getApplication())
        // There is no timeout: the loop sleeps and drains the main looper until a first event
        // arrives.
        while (events.isEmpty()) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        FileJobService.removeUnZipArchiveListener(listener)
        // single() throws if more than one event was recorded before the loop saw the list.
        return events.single()
    }

    @Test
    fun extractsEachFormat() {
        for (ext in listOf("zip", "7z", "tar", "rar")) {
            val root = archive(ext).path.createArchivePath()
            // Sorted names of the archive root, where dir comes from the nested entry's path.
            val names = Files.newDirectoryStream(root).use { s -> s.map { it.name }.sorted() }
            assertEquals(ext, listOf("a.txt", "dir"), names)
            val target = folder.newFolder(ext).toPath()
            assertEquals(ext, "finish", copy(listOf(root), target))
            // The format is passed as the message, so a failed comparison names the archive type.
            entries.forEach { (n, t) -> assertEquals(ext, t, target.resolve(n).toFile().readText()) }
        }
    }

    @Test
    fun chosenEntryKeepsItsPathInsideTheArchive() {
        val target = folder.newFolder("out").toPath()
        copy(listOf(archive("zip").path.createArchivePath().resolve("dir/b.txt")), target)
        // Copying only dir/b.txt still creates dir under the target, so the entry is not
        // flattened.
        assertEquals(listOf("dir"), target.toFile().list()!!.toList())
        assertEquals("world", target.resolve("dir/b.txt").toFile().readText())
    }

    @Test
    fun badOrMissingArchiveReachesOnError() {
        val bad = folder.newFile("bad.zip").apply { writeText("not an archive") }
        for (file in listOf(bad, File(folder.root, "missing.zip"))) {
            // Both a text file named .zip and a path with no file must end in error.
            assertEquals("error", copy(listOf(file.path.createArchivePath()), folder.root.toPath()))
        }
    }

    @Test
    fun finishedCopyLeavesTheAppsOtherNotifications() {
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // An unrelated notification with id 7, built from the job template, must survive the job's
        // end.
        notificationManager.notify(7, fileJobNotificationTemplate.createBuilder(application).build())
        copy(listOf(archive("zip").path.createArchivePath()), folder.newFolder("out").toPath())
        // The job's own notification, NotifyUtils.id, is expected to go away after the copy;
        // Ui.until polls for that.
        assertTrue(Ui.until { manager.getNotification(NotifyUtils.id) == null })
        assertNotNull(manager.getNotification(7))
    }

    @Test
    fun encryptedEntryIsFlaggedAndNeedsItsPassword() {
        val file = File(folder.root, "e.zip")
        // zip4j writes s.txt with AES under the password pw.
        ZipFile(file, "pw".toCharArray()).addStream("x".byteInputStream(), ZipParameters().apply {
            fileNameInZip = "s.txt"; isEncryptFiles = true; encryptionMethod = EncryptionMethod.AES
        })
        val entry = file.path.createArchivePath().resolve("s.txt")
        assertTrue(entry.loadFileItem().attributesNoFollowLinks.isEncrypted())
        // No password is given to the copy, so it ends in error.
        assertEquals("error", copy(listOf(entry), folder.newFolder("out").toPath()))
    }
}
