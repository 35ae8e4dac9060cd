// Stand-in for libarchive-android's Archive (me.zhanghai.android.libarchive), whose native library
// loads only on Android devices: the write side (zip, 7z, tar; no filter; ZipCrypto for zip with a
// passphrase and encryption=zipcrypt), handing on to zip4j and commons-compress + xz.
package me.zhanghai.android.libarchive;

import android.system.OsConstants;

import net.lingala.zip4j.io.outputstream.ZipOutputStream;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Archive {
    public static final int FORMAT_TAR = 0x30000;
    public static final int FORMAT_ZIP = 0x50000;
    public static final int FORMAT_7ZIP = 0xE0000;
    public static final int FILTER_NONE = 0;

    public interface OpenCallback<T> {
        void onOpen(long archive, T clientData) throws ArchiveException;
    }

    public interface WriteCallback<T> {
        void onWrite(long archive, T clientData, ByteBuffer buffer) throws ArchiveException;
    }

    public interface CloseCallback<T> {
        void onClose(long archive, T clientData) throws ArchiveException;
    }

    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, Writer> WRITERS = new ConcurrentHashMap<>();

    private static class Writer {
        int format;
        byte[] passphrase;
        String encryption;
        Charset charset = StandardCharsets.UTF_8;
        OutputStream out;
        ZipOutputStream zip;
        TarArchiveOutputStream tar;
        File sevenZFile;
        SevenZOutputFile sevenZ;
        boolean inEntry;
        Object clientData;
        CloseCallback<Object> closeCallback;
    }

    public static long writeNew() {
        long handle = NEXT.getAndIncrement();
        WRITERS.put(handle, new Writer());
        return handle;
    }

    /**
     * Block size is ignored here, whereas libarchive groups its output into blocks of this size
     * and pads the last one.
     */
    public static void writeSetBytesPerBlock(long archive, int bytesPerBlock) {
    }

    /**
     * Ignored too; in libarchive this sets how far the final block is padded.
     */
    public static void writeSetBytesInLastBlock(long archive, int bytesInLastBlock) {
    }

    public static void writeSetFormat(long archive, int format) throws ArchiveException {
        // Only zip, 7z and tar are accepted here; libarchive writes many more formats.
        if (format != FORMAT_ZIP && format != FORMAT_7ZIP && format != FORMAT_TAR) {
            throw new ArchiveException("Unsupported format " + format, null);
        }
        WRITERS.get(archive).format = format;
    }

    public static void writeAddFilter(long archive, int filter) throws ArchiveException {
        // Any compression filter is refused here, where libarchive offers gzip, bzip2, xz and
        // others.
        if (filter != FILTER_NONE) {
            throw new ArchiveException("Unsupported filter " + filter, null);
        }
    }

    public static void writeSetPassphrase(long archive, byte[] passphrase) {
        WRITERS.get(archive).passphrase = passphrase;
    }

    /**
     * The module argument is ignored and only the encryption option is kept, whereas libarchive
     * passes every option on to the named format module.
     */
    public static void writeSetFormatOption(long archive, byte[] module, byte[] option, byte[] value) {
        if ("encryption".equals(new String(option, StandardCharsets.UTF_8))) {
            WRITERS.get(archive).encryption = new String(value, StandardCharsets.UTF_8);
        }
    }

    public static void setCharset(long archive, byte[] charset) {
        WRITERS.get(archive).charset = Charset.forName(new String(charset, StandardCharsets.UTF_8));
    }

    @SuppressWarnings("unchecked")
    public static <T> void writeOpen(long archive, T clientData, OpenCallback<T> openCallback,
            WriteCallback<T> writeCallback, CloseCallback<T> closeCallback) throws ArchiveException {
        Writer writer = WRITERS.get(archive);
        if (openCallback != null) openCallback.onOpen(archive, clientData);
        writer.out = new BufferedOutputStream(new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                write(new byte[] { (byte) b }, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                try {
                    writeCallback.onWrite(archive, clientData, ByteBuffer.wrap(b, off, len));
                } catch (ArchiveException e) {
                    throw new IOException(e);
                }
            }
        }, 8192);
        writer.clientData = clientData;
        writer.closeCallback = (CloseCallback<Object>) closeCallback;
        try {
            if (writer.format == FORMAT_ZIP) {
                writer.zip = new ZipOutputStream(writer.out, isZipCrypto(writer)
                        ? new String(writer.passphrase, StandardCharsets.UTF_8).toCharArray() : null);
            } else if (writer.format == FORMAT_TAR) {
                writer.tar = new TarArchiveOutputStream(writer.out, StandardCharsets.UTF_8.name());
                writer.tar.setLongFileMode(TarArchiveOutputStream.LONGFILE_POSIX);
                writer.tar.setBigNumberMode(TarArchiveOutputStream.BIGNUMBER_POSIX);
                writer.tar.setAddPaxHeadersForNonAsciiNames(true);
            } else {
                // 7z needs to seek back to its start header, so it is built in a file first.
                writer.sevenZFile = File.createTempFile("archive", ".7z");
                writer.sevenZ = new SevenZOutputFile(writer.sevenZFile);
            }
        } catch (IOException e) {
            throw new ArchiveException("Cannot open the archive", e);
        }
    }

    private static boolean isZipCrypto(Writer writer) {
        // Only zipcrypt encrypts here; libarchive's zip writer also takes aes128 and aes256, which
        // in this stub give an unencrypted zip.
        return writer.passphrase != null && "zipcrypt".equals(writer.encryption);
    }

    public static void writeHeader(long archive, long entry) throws ArchiveException {
        Writer writer = WRITERS.get(archive);
        ArchiveEntry e = ArchiveEntry.get(entry);
        boolean directory = (e.filetype & OsConstants.S_IFMT) == OsConstants.S_IFDIR;
        String name = new String(e.pathname, writer.charset);
        if (directory && !name.endsWith("/")) name += "/";
        FileTime mtime = e.hasMtime ? FileTime.from(Instant.ofEpochSecond(e.mtimeSec, e.mtimeNsec)) : null;
        try {
            closeEntry(writer);
            if (writer.zip != null) {
                ZipParameters parameters = new ZipParameters();
                parameters.setFileNameInZip(name);
                if (mtime != null) parameters.setLastModifiedFileTime(mtime.toMillis());
                if (directory) {
                    parameters.setCompressionMethod(CompressionMethod.STORE);
                } else if (isZipCrypto(writer)) {
                    parameters.setEncryptFiles(true);
                    parameters.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD);
                }
                writer.zip.putNextEntry(parameters);
            } else if (writer.tar != null) {
                TarArchiveEntry tarEntry = new TarArchiveEntry(name);
                if (!directory) tarEntry.setSize(e.size);
                if (mtime != null) tarEntry.setLastModifiedTime(mtime);
                writer.tar.putArchiveEntry(tarEntry);
            } else {
                SevenZArchiveEntry sevenZEntry = new SevenZArchiveEntry();
                sevenZEntry.setName(directory ? name.substring(0, name.length() - 1) : name);
                sevenZEntry.setDirectory(directory);
                if (mtime != null) sevenZEntry.setLastModifiedTime(mtime);
                writer.sevenZ.putArchiveEntry(sevenZEntry);
            }
            writer.inEntry = true;
        } catch (IOException ex) {
            throw new ArchiveException("Cannot write the header of " + name, ex);
        }
    }

    public static void writeData(long archive, ByteBuffer buffer) throws ArchiveException {
        Writer writer = WRITERS.get(archive);
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        try {
            if (writer.zip != null) {
                writer.zip.write(bytes);
            } else if (writer.tar != null) {
                writer.tar.write(bytes);
            } else {
                writer.sevenZ.write(bytes);
            }
        } catch (IOException e) {
            throw new ArchiveException("Cannot write data", e);
        }
    }

    private static void closeEntry(Writer writer) throws IOException {
        if (!writer.inEntry) return;
        writer.inEntry = false;
        if (writer.zip != null) {
            writer.zip.closeEntry();
        } else if (writer.tar != null) {
            writer.tar.closeArchiveEntry();
        } else {
            writer.sevenZ.closeArchiveEntry();
        }
    }

    /** Finishes the archive (trailer / central directory / 7z header) and forgets the handle. */
    public static void writeFree(long archive) throws ArchiveException {
        Writer writer = WRITERS.remove(archive);
        if (writer == null || writer.out == null) return;
        try {
            closeEntry(writer);
            if (writer.zip != null) {
                writer.zip.close();
            } else if (writer.tar != null) {
                writer.tar.close();
            } else {
                writer.sevenZ.close();
                Files.copy(writer.sevenZFile.toPath(), writer.out);
                writer.out.close();
            }
            if (writer.closeCallback != null) writer.closeCallback.onClose(archive, writer.clientData);
        } catch (IOException e) {
            throw new ArchiveException("Cannot finish the archive", e);
        } finally {
            if (writer.sevenZFile != null) writer.sevenZFile.delete();
        }
    }
}
