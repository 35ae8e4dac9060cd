/*
 * Static helpers that build and unpack archives on Android with two libraries, zip4j and
 * libarchive. The zip overloads run zip4j on its own thread and hand its ProgressMonitor to
 * timerMsg, which polls it each second and relays start, progress and finish to the callback on
 * the main thread through mUIHandler. zipZip writes a zip with libarchive and walks every source
 * twice: scan totals the count and size, then writeZipDirectory and writeZipFile add the entries
 * and report progress. unzip extracts with zip4j. unzips extracts, and peviewzips lists, any
 * format libarchive reads, through read, skip and seek callbacks over one channel.
 */
package com.hd.rarzip;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.system.OsConstants;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import java8.nio.channels.SeekableByteChannel;
import java8.nio.charset.StandardCharsets;
import java8.nio.file.FileVisitResult;
import java8.nio.file.Files;
import java8.nio.file.LinkOption;
import java8.nio.file.Path;
import java8.nio.file.Paths;
import java8.nio.file.SimpleFileVisitor;
import java8.nio.file.StandardOpenOption;
import java8.nio.file.attribute.BasicFileAttributes;

import kotlin.ranges.RangesKt;

import me.zhanghai.android.files.filejob.ScanInfo;
import me.zhanghai.android.files.filejob.TransferInfo;
import me.zhanghai.android.libarchive.Archive;
import me.zhanghai.android.libarchive.ArchiveEntry;
import me.zhanghai.android.libarchive.ArchiveException;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;
import net.lingala.zip4j.progress.ProgressMonitor;
import net.lingala.zip4j.util.Zip4jUtil;

/**
 * Holds no instance state; the only shared state is the main-thread Handler used by the zip4j
 * paths, while the libarchive paths call the callback directly on the caller's thread.
 */
public final class ZipManager {

    /**
     * Message codes that mUIHandler maps to onStart, onFinish(null) and onProgress; every such
     * message must carry the IZipCallback as msg.obj, since the handler casts it without a check.
     */
    private static final int WHAT_START = 100;
    private static final int WHAT_FINISH = 101;
    private static final int WHAT_PROGRESS = 102;
    /**
     * Bound to the main Looper, so messages sent from the Timer thread in timerMsg reach the
     * callback on the UI thread. For WHAT_PROGRESS, arg1 carries the percent and the other two
     * progress arguments are always 0.
     */
    private static Handler mUIHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case WHAT_START:
                    ((IZipCallback) msg.obj).onStart();
                    break;
                case WHAT_FINISH:
                    ((IZipCallback) msg.obj).onFinish(null);
                    break;
                case WHAT_PROGRESS:
                    ((IZipCallback) msg.obj).onProgress(msg.arg1,0,0);
                    break;
            }
        }
    };

    /**
     * Private so the class is only used through its static methods.
     */
    private ZipManager() {

    }

    /**
     * 压缩
     * @param srcPath      源文件路径
     * @param zipFilePath  压缩后生成的 zip 文件路径
     * @param callback   回调
     */
    public static void zip(String srcPath, String zipFilePath, IZipCallback callback) {
        // An empty password means the archive is written without encryption.
        zip(srcPath, zipFilePath, "", callback);
    }

    /**
     * 压缩
     * @param srcPath      源文件路径
     * @param zipFilePath  压缩后生成的 zip 文件路径
     * @param password  密码 没有密码传空字符串
     * @param callback   回调
     */
    public static void zip(String srcPath, String zipFilePath, String password, IZipCallback callback) {
        // Null or empty paths end at once with onFinish alone, with no onError, and nothing is
        // written.
        if (!Zip4jUtil.isStringNotNullAndNotEmpty(srcPath) || !Zip4jUtil.isStringNotNullAndNotEmpty(zipFilePath)) {
            if (callback != null) {
                callback.onFinish(zipFilePath);
            }
            return;
        }

        try {
            ZipFile zipFile = new ZipFile(zipFilePath);
            ZipParameters parameters = new ZipParameters();
            //压缩时文件名使用GBK编码
            zipFile.setCharset(Charset.forName("GBK"));
            parameters.setCompressionMethod(CompressionMethod.DEFLATE);
            parameters.setCompressionLevel(CompressionLevel.NORMAL);

            // Any non-empty password turns on AES-256 for every added entry. A null password
            // throws here inside the try and is reported through onError.
            if (password.length() > 0) {
                parameters.setEncryptFiles(true);
                parameters.setEncryptionMethod(EncryptionMethod.AES);
                parameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
                zipFile.setPassword(password.toCharArray());
            }
            // With run-in-thread set, addFolder and addFile return once the work has started, so
            // completion is only seen through the ProgressMonitor that timerMsg polls.
            zipFile.setRunInThread(true);
            File srcFile = new File(srcPath);
            // A folder is added with its contents; anything else is added as a single file.
            if (srcFile.isDirectory()) {
                zipFile.addFolder(srcFile, parameters);
            } else {
                zipFile.addFile(srcFile, parameters);
            }
            // Starts the polling; with a null callback no timer is started and the work runs
            // unobserved.
            timerMsg(callback, zipFile);
        } catch (Exception e) {
            // Failures raised before the background work starts are reported here, on the caller's
            // thread, followed by onFinish with the target path.
            if (callback != null) {
                callback.onError(e.getMessage());
                callback.onFinish(zipFilePath);
            }
        }
    }

    /**
     * 统计待压缩的文件数和总大小
     */
    private static ScanInfo scan(List<String> sourcePathList) throws IOException {
        // Counts every directory, the walk root included, and every file under each source, adding
        // the size its attributes report. Example: a folder holding files of 10 and 20 bytes gives
        // a count of 3 and a size of the folder's own size plus 30. Below Android O nothing is
        // walked, so the ScanInfo gets no additions.
        ScanInfo scanInfo = new ScanInfo();
        for (String sourceFileStr : sourcePathList) {
            Path sourceFile = Paths.get(sourceFileStr);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Files.walkFileTree(sourceFile, new SimpleFileVisitor<Path>() {
                    @Override
                    public FileVisitResult preVisitDirectory(Path dir,
                                                             BasicFileAttributes attrs) throws IOException {
                        scanInfo.incrementFileCount();
                        scanInfo.addToSize(attrs.size());
                        return FileVisitResult.CONTINUE;
                    }

                    @Override
                    public FileVisitResult visitFile(Path file,
                                                     BasicFileAttributes attrs) throws IOException {
                        scanInfo.incrementFileCount();
                        scanInfo.addToSize(attrs.size());
                        return FileVisitResult.CONTINUE;
                    }
                });
            }
        }
        return scanInfo;
    }

    /**
     *
     * 压缩多文件和文件夹
     * @param sourcePathList  源文件路径
     * @param destinationFileWithPath  压缩后生成的 file 文件路径
     */
    public static void zipZip(List<String> sourcePathList, String destinationFileWithPath, String password, IZipCallback callback) {

        try {
            // onStart is called directly on the caller's thread, unlike the zip4j path that posts
            // it; callback is used here with no null check.
            callback.onStart();
            long archive = Archive.writeNew();
            // With one byte in the last block, libarchive does not pad the final 8 KiB block to
            // its full size.
            Archive.writeSetBytesPerBlock(archive, 8 * 1024);// 写入块大小
            Archive.writeSetBytesInLastBlock(archive, 1);
            // The zip format compresses its own entries, so no outer filter is added.
            Archive.writeSetFormat(archive, Archive.FORMAT_ZIP);
            Archive.writeAddFilter(archive, Archive.FILTER_NONE);
            // A non-empty password sets libarchive's zip encryption option to traditional
            // ZipCrypto, not the AES used by the zip4j overloads.
            if (!TextUtils.isEmpty(password)) {
                Archive.writeSetPassphrase(archive, password.getBytes());
                Archive.writeSetFormatOption(archive, null, "encryption".getBytes(), "zipcrypt".getBytes());
            }

            Path zipFilePath = Paths.get(destinationFileWithPath);
            // CREATE_NEW makes the open fail if the destination already exists, so an existing
            // file is never overwritten; that failure goes to onError.
            SeekableByteChannel channel = Files.newByteChannel(zipFilePath,
                    StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE);
            // Every block libarchive produces is passed to onWrite and written straight to the
            // channel; an IOException is wrapped so libarchive sees the write fail.
            Archive.writeOpen(archive, null, null,
                    new Archive.WriteCallback<String>() {
                        @Override
                        public void onWrite(long archive, String clientData,
                                            ByteBuffer buffer) throws ArchiveException {
                            try {
                                channel.write(buffer);
                            } catch (IOException e) {
                                throw new ArchiveException("Cannot write the archive", e);
                            }
                        }
                    }, null);
            // The scan finishes before any entry is written, so the totals used for progress are
            // fixed from the start.
            TransferInfo transferInfo = new TransferInfo(scan(sourcePathList),
                    zipFilePath);

            for (String sourceFileStr : sourcePathList) {
                Path sourceFile = Paths.get(sourceFileStr);
                // Entry names start at the source's own name. Example: source /sdcard/x/photos and
                // directory /sdcard/x/photos/2020 relativize to 2020 and become photos/2020; the
                // root relativizes to an empty path and becomes photos.
                Path target = getTargetFileName(sourceFile);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Files.walkFileTree(sourceFile, new SimpleFileVisitor<Path>() {
                        @Override
                        public FileVisitResult preVisitDirectory(Path dir,
                                                                 BasicFileAttributes attrs) throws IOException {
                            // The walk root itself is also written, as the entry named by target.
                            writeZipDirectory(dir, target.resolve(sourceFile.relativize(dir)), archive);
                            return FileVisitResult.CONTINUE;
                        }

                        @Override
                        public FileVisitResult visitFile(Path file,
                                                         BasicFileAttributes attrs) throws IOException {
                            // All files of all sources share one transferInfo, so progress runs
                            // across the whole job rather than per file.
                            writeZipFile(file, target.resolve(sourceFile.relativize(file)), archive, transferInfo, callback);
                            return FileVisitResult.CONTINUE;
                        }
                    });
                }
            }
            // writeFree flushes the last bytes through the write callback, so the channel is closed
            // after it.
            Archive.writeFree(archive);
            channel.close();
            // onFinish is only reached after every source has been walked and the archive has been
            // closed.
            callback.onFinish(destinationFileWithPath);
            Log.w("MainZip", "全部完成:");
        } catch (Exception e) {
            // Any failure, including one from a later entry, ends with onError alone; onFinish is
            // not called here, unlike the zip4j overloads.
            callback.onError(e.getMessage());
            Log.i("MainZip", "zipZipException出错:" +e);
        }
    }

    /**
     * Only the last name element is kept, so the source's parent folders never appear in entry
     * names.
     */
    private static Path getTargetFileName(Path sourceFile) {
        //获取文件的 名字
        return sourceFile.getFileName();
    }

    /**
     * Writes one regular-file entry: a header with the path and the size read without following
     * links, then the file's bytes in 5 KiB chunks. The size must be set before writeHeader, which
     * emits the header. bytesTransferred holds only bytes not yet added to transferInfo, so each
     * byte is counted once.
     */
    static void writeZipFile(Path sourceFile, Path entryFile,
                             long archive, TransferInfo transferInfo, IZipCallback callback) throws IOException {
        try {
            String entryName = entryFile.toString();
            int filetype = OsConstants.S_IFREG;//文件类型
            long entry = ArchiveEntry.new2(archive);
            // getBytes() uses the platform default charset, UTF-8 on Android, which matches the
            // charset set here for the stored path.
            Archive.setCharset(archive, StandardCharsets.UTF_8.name().getBytes());
            ArchiveEntry.setPathname(entry, entryName.getBytes());
            ArchiveEntry.setFiletype(entry, filetype);
            BasicFileAttributes attributes = Files.readAttributes(sourceFile,
                    BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);// 不跟随符号链接
            long size = attributes.size();
            ArchiveEntry.setSize(entry, size);
            Archive.writeHeader(archive, entry);
            //创建读取该文件的新流  LinkOption.NOFOLLOW_LINKS 不遍历软连接
            long timeLast = System.currentTimeMillis();//防止一直刷过快
            InputStream inputStream = Files.newInputStream(sourceFile, LinkOption.NOFOLLOW_LINKS);
            byte[] buffer = new byte[5 * 1024];
            int len = 0;
            long bytesTransferred = 0 ;
            while ((len = inputStream.read(buffer)) != -1) {
                Archive.writeData(archive, ByteBuffer.wrap(buffer, 0, len));
                bytesTransferred += len ;
                long timeMillis = System.currentTimeMillis();
                // Progress is posted at most once per 500 ms. Example: with a chunk every 100 ms,
                // about every fifth chunk posts, adding about 25 KiB each time.
                if (timeMillis >= timeLast + 500) {
                    transferInfo.addToTransferredSize(bytesTransferred);
                    postTransferSizeNotification(transferInfo, callback);
                    bytesTransferred = 0;
                    timeLast = timeMillis;
                }
            }
            // The remainder is flushed and the file counted as done, then one notification is
            // always sent, so every file ends with an update even if it took under 500 ms.
            transferInfo.addToTransferredSize(bytesTransferred);
            transferInfo.incrementTransferredFileCount();
            postTransferSizeNotification(transferInfo, callback);
            inputStream.close();
            ArchiveEntry.free(entry);
            Log.i("MainZip", "visitFile完成:" );
        } catch (Exception e) {
            Log.i("MainZip", "visitFilException出错:" + e);
            // Rethrown as IOException so the walk in zipZip stops and its catch calls onError.
            throw new IOException(e);
        }
    }

    /**
     * The percent is transferred over total times 100 in float, truncated to int; example: 3 MiB
     * of 12 MiB gives 25. A total of 0 with nothing transferred gives NaN, which the int cast
     * turns into 0. Totals above Integer.MAX_VALUE bytes post nothing at all.
     */
    static void postTransferSizeNotification(TransferInfo transferInfo, IZipCallback callback) {
        int fileCount =
                            transferInfo.getFileCount() ;
        Path targetPath = transferInfo.getTarget();
        long totalSize = transferInfo.getSize();
        long transferredSize = transferInfo.getTransferredSize();
        //当前文件序号不超过文件总数
        long currentFileNumber = RangesKt.coerceAtMost((long) (transferInfo.getTransferredFileCount() + 1), (long) fileCount);
        if (totalSize <= Integer.MAX_VALUE) {
            callback.onProgress((int) (((float) transferredSize / (float) totalSize) * 100f),
                    (long) (float) transferredSize, (long) (float) totalSize);
        }
    }

    /**
     * Writes a header-only directory entry with no size and no data; for the walk root, entryDir
     * is the source's own name.
     */
    static void writeZipDirectory(Path dir, Path entryDir, long archive) throws IOException {
        try {
            String entryName = entryDir.toString();
            int filetype = OsConstants.S_IFDIR;
            long entry = ArchiveEntry.new2(archive);
            Archive.setCharset(archive, StandardCharsets.UTF_8.name().getBytes());
            ArchiveEntry.setPathname(entry, entryName.getBytes());
            ArchiveEntry.setFiletype(entry, filetype);
            Archive.writeHeader(archive, entry);
            ArchiveEntry.free(entry);
            Log.i("MainZip", "visitFile完成:" );
        } catch (Exception e) {
            Log.i("MainZip", "visitFil文件夹Exception出错:" +e);
            throw new IOException(e);
        }
    }

    /**
     * 压缩
     *
     * @param fileList
     *            要压缩的文件 可以是文件或文件夹
     * @param zipFilePath
     *            压缩后生成的 zip 文件路径
     * @param callback
     *            回调
     */
    public static void zip(ArrayList<File> fileList, String zipFilePath, String password,
            IZipCallback callback) {
        // A null or empty list, or an empty path, reports onError and then onFinish; the
        // single-path overload skips onError in the same case.
        if ((fileList == null) || (fileList.size() == 0) || !Zip4jUtil.isStringNotNullAndNotEmpty(zipFilePath)) {
            if (callback != null) {
                callback.onError("数据为空");
                callback.onFinish(zipFilePath);
            }
            return;
        }
        try {
            // No charset is set here, unlike the single-path overload, so entry names use zip4j's
            // default encoding.
            ZipFile zipFile = new ZipFile(zipFilePath);
            ZipParameters parameters = new ZipParameters();
            parameters.setCompressionMethod(CompressionMethod.DEFLATE);
            parameters.setCompressionLevel(CompressionLevel.NORMAL);

            if (password.length() > 0) {
                parameters.setEncryptFiles(true);
                parameters.setEncryptionMethod(EncryptionMethod.AES);
                parameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
                zipFile.setPassword(password.toCharArray());
            }
            zipFile.setRunInThread(true);
            // Each list element may be a file or a folder; all share the same parameters, password
            // included.
            zipFile.addFiles(fileList, parameters);
            timerMsg(callback, zipFile);
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(e.getMessage());
                callback.onFinish(zipFilePath);
            }
        }
    }

    /**
     * 压缩
     *
     * @param fileList
     *            要压缩的文件 可以是文件或文件夹
     * @param zipFilePath
     *            压缩后生成的 zip 文件路径
     * @param callback
     *            回调
     */
    public static void zip(ArrayList<File> fileList, String zipFilePath, IZipCallback callback) {
        // An empty password means no encryption.
        zip(fileList, zipFilePath, "", callback);
    }

    /**
     * 解压
     *
     * @param zipFilePath
     *            源文件路径 .zip .jar
     * @param destinationPath
     *            解压到指定路径
     * @param callback
     *            回调
     */
    public static void unzip(String zipFilePath, String destinationPath, IZipCallback callback) {
        // Unzips with no password.
        unzip(new File(zipFilePath), destinationPath, "", callback);
    }

        /**
         * 判断乱码，利用Unicode码表, 若字符串包含乱码返回true ，否则返回false
         */
        private static boolean isMessyCode(String param) {
            // Stops at the first char with code 65533 and returns true; an empty string returns
            // false.
            for (int i = 0; i < param.length(); i++) {
                if (param.charAt(i) == 65533) { // 若包含“乱码”字符 返回true
                    return true;
                }
            }
            return false;
        }

    /**
     * 解压
     *
     * @param zipFile
     *            源文件
     * @param destinationPath
     *            目标路径
     * @param callback
     *            回调
     */
    public static void unzip(File zipFile, String destinationPath, String password,
            IZipCallback callback) {
        try {
            ZipFile zFile = null;
            // TextUtils.isEmpty treats null as empty, so a null password also opens the file
            // without one.
            if (TextUtils.isEmpty(password)) {
                zFile = new ZipFile(zipFile);
            } else {
                zFile = new ZipFile(zipFile, password.toCharArray());
            }

            zFile.setCharset(Charset.forName ("GBK"));//解决解压中文文件名乱码问题
            // zip4j decodes every name with the charset set above, even a name flagged as UTF-8;
            // a second reading with no charset set decodes the flagged names with UTF-8.
            List<FileHeader> utf8FileHeaders = new ZipFile(zipFile).getFileHeaders();
            // total and ok are floats so the percent below is not integer division. ok also
            // indexes utf8FileHeaders, which relies on both readings of the same file listing
            // headers in the same order.
            float total = zFile.getFileHeaders().size();
            float ok = 0;
            //获取ZIP中文件头信息集合
            for (FileHeader header : zFile.getFileHeaders()) {
                String fileName = header.getFileName();
                //文件名标记为UTF-8时按UTF-8解码，否则使用GBK
                if (header.isFileNameUTF8Encoded()) {
                    // The name is taken from the second reading (ok is the index of this header),
                    // and the charset is switched to UTF-8 so that the entry's local header, read
                    // while extracting, gives the same name.
                    fileName = utf8FileHeaders.get((int) ok).getFileName();
                    zFile.setCharset(Charset.forName ("UTF-8"));
                    header.setFileName(fileName);
                } else if (zFile.getCharset() != null
                        && !"GBK".equalsIgnoreCase(zFile.getCharset().name())) {
                    // Restores GBK after an earlier UTF-8 entry switched the charset, so this
                    // entry's local header is decoded as GBK again.
                    zFile.setCharset(Charset.forName("GBK"));
                }
                // Progress is sent before each extraction, so it counts finished entries: with 4
                // entries the percents are 0, 25, 50 and 75, and completion shows only through
                // onFinish.
                callback.onProgress((int) (ok / total * 100),(int) ok,(int) total);

                // fileName is passed as the output name, so the decoded name, not the raw header
                // bytes, decides the path on disk.
                zFile.extractFile(header, destinationPath, fileName);
                ok++;
            }
            zFile.close();
            callback.onFinish(destinationPath);
        } catch (Exception e) {
            // Failures report onError and then onFinish with the destination, both on the caller's
            // thread.
            callback.onError(e.getMessage());
            callback.onFinish(destinationPath);
        }
    }

    /**
     * Posts WHAT_START, then polls the monitor every 1000 ms from a Timer thread, starting at
     * once. Each tick posts the current percent; once the result is final it posts WHAT_FINISH,
     * ends the task and closes the ZipFile. With a null callback nothing is polled.
     */
    private static void timerMsg(final IZipCallback callback, final ZipFile zipFile) {
        if (callback == null) {
            return;
        }
        mUIHandler.obtainMessage(WHAT_START, callback).sendToTarget();

        // The monitor is written by zip4j's worker thread and read here from the Timer thread.
        final ProgressMonitor progressMonitor = zipFile.getProgressMonitor();
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The first tick runs with no delay, right after the start message, so an early 0
                // percent is expected.
                mUIHandler.obtainMessage(WHAT_PROGRESS, progressMonitor.getPercentDone(), 0, callback)
                        .sendToTarget();
                // SUCCESS, ERROR and CANCELLED all end with the WHAT_FINISH message, whose handler
                // passes null to onFinish; an ERROR first goes to onError, as the other failures
                // of this class do.
                if (progressMonitor.getResult() == ProgressMonitor.Result.SUCCESS
                        || progressMonitor.getResult() == ProgressMonitor.Result.ERROR
                        || progressMonitor.getResult() == ProgressMonitor.Result.CANCELLED) {
                    try {
                        if (progressMonitor.getResult() == ProgressMonitor.Result.ERROR) {
                            final Exception exception = progressMonitor.getException();
                            mUIHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onError(exception != null ? exception.getMessage() : null);
                                }
                            });
                        }
                        mUIHandler.obtainMessage(WHAT_FINISH, callback).sendToTarget();
                        // This cancel() is the TimerTask's own and ends the repeats; purge then
                        // drops the cancelled task from the timer's queue.
                        cancel();
                        timer.purge();
                        // The close runs after the finish message is queued; an exception from any
                        // step in this block ends it silently.
                        zipFile.close();
                    } catch (Exception e) {
                    }
                }
            }
        }, 0, 1000);
    }



    /**
     * Extracts any archive libarchive can read into destinationDirectory, driving libarchive
     * through Java read, skip and seek callbacks that all share one channel. Entries are handled
     * in header order, each header followed by its data. A listing of format, filter and entries
     * is built and logged. Success calls onFinish only and failure onError only, both on the
     * caller's thread.
     */
    public static void unzips(String sourceFileWithPath, String password,
                              String destinationDirectory, Context context, IZipCallback callback) {
        try {
            SeekableByteChannel channel
                    = Files.newByteChannel(Paths.get(sourceFileWithPath), StandardOpenOption.READ);
            long archive = Archive.readNew();
            // Path names are decoded as UTF-8.
            Archive.setCharset(archive, StandardCharsets.UTF_8.name().getBytes());
            if (!TextUtils.isEmpty(password)) {
                // The passphrase is registered for encrypted entries; an empty or null password
                // adds none.
                Archive.readAddPassphrase(archive, password.getBytes());
            }
            // All filters and formats are enabled, so the format is found from the data, not from
            // the file name.
            Archive.readSupportFilterAll(archive);
            Archive.readSupportFormatAll(archive);
            Archive.readSetCallbackData(archive, null);

            // One direct buffer is reused for every read, and clear() overwrites it, so each chunk
            // is only valid until the next onRead.
            ByteBuffer buffer = ByteBuffer.allocateDirect(8 * 1024);
            Archive.readSetReadCallback(archive, new Archive.ReadCallback<Object>() {
                @Override
                public ByteBuffer onRead(long archive, Object clientData)
                        throws ArchiveException {
                    try {
                        buffer.clear();
                        if (channel.read(buffer) != -1) {
                            buffer.flip();
                            return buffer;
                        } else {
                            return null;
                        }
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
            Archive.readSetSkipCallback(archive, new Archive.SkipCallback<Object>() {
                @Override
                public long onSkip(long archive, Object clientData, long request)
                        throws ArchiveException {
                    try {
                        // Skipping just moves the channel position and reports the whole requested
                        // count as skipped.
                        channel.position(channel.position() + request);
                    } catch (IOException e) {
                    }
                    return request;
                }
            });
            Archive.readSetSeekCallback(archive, new Archive.SeekCallback<Object>() {
                @Override
                public long onSeek(long archive, Object clientData, long offset, int whence)
                        throws ArchiveException {
                    long result;
                    try {
                        // whence follows lseek: SEEK_SET is absolute, SEEK_CUR adds to the current
                        // position and SEEK_END adds to the channel size. Example: offset -100
                        // with SEEK_END on a 1000-byte file moves to 900.
                        if (whence == OsConstants.SEEK_SET) {
                            result = offset;
                        } else if (whence == OsConstants.SEEK_CUR) {
                            result = channel.position() + offset;
                        } else if (whence == OsConstants.SEEK_END) {
                            result = channel.size() + offset;
                        } else {
                            result = 0;
                        }
                    } catch (IOException e) {
                        return 0;
                    }
                    try {
                        channel.position(result);
                    } catch (IOException e) {
                    }
                    return result;
                }
            });
            // All callbacks must be installed before this call, which opens the archive through
            // them.
            Archive.readOpen1(archive);

            StringBuilder builder = new StringBuilder();
            List<ReadArchiveEntity> readArchiveEntities = new ArrayList<>();

            // The first header is read before formatName is asked for, so the format has been
            // detected from the data by then.
            long entry = Archive.readNextHeader(archive);
            String formatName =
                    newStringFromBytes(Archive.formatName(archive));
            // The filter name is read at index 0 only when more than one filter is counted;
            // otherwise null is appended, which StringBuilder writes as the text null.
            String filterName = Archive.filterCount(archive) <= 1 ? null :
                    newStringFromBytes(Archive.filterName(archive, 0));
            builder.append(formatName).append('\t').append(filterName).append('\n');
            while (entry != 0) {
                PosixFileType fileType;
                long size;
                String pathname =
                        getEntryString(ArchiveEntry.pathnameUtf8(entry), ArchiveEntry.pathname(entry));

                ArchiveEntry.StructStat stat = ArchiveEntry.stat(entry);
                // The localized short size text is used only for the logged listing.
                String sizeText = Formatter.formatShortFileSize(context, stat.stSize);
                size = stat.stSize;
                fileType = PosixFileType.Companion.fromMode(stat.stMode);

                // Example: tvSec 1 and tvNsec 500000000 give 1500 ms.
                long lastModifiedMills = getMillisFromTimes(stat.stMtim.tvSec, stat.stMtim.tvNsec);
                String lastModified = formatDateTime(lastModifiedMills, context);

                builder
                        .append(sizeText)
                        .append('\t')
                        .append(lastModified)
                        .append('\t')
                        .append(pathname)
                        .append('\n');

                // Collects the entry's path, type and size next to the text listing.
                readArchiveEntities.add(new ReadArchiveEntity(pathname, null, null, null, fileType, size, null));

                // read entry file content
                File outputDirectory = new File(destinationDirectory);
                // pathname is resolved against the destination, so an entry with .. segments can
                // point outside it.
                File file = new File(outputDirectory, pathname);
                // Canonical paths are compared, so such entries, and those reached through
                // symlinked folders, leave this false and are neither created nor written; their
                // data is passed over by the next readNextHeader.
                boolean insideOutputDirectory = isInsideDirectory(outputDirectory, file);
                // A directory entry becomes a folder; a file entry gets its parent folders first.
                boolean isDirectory = OsConstants.S_ISDIR(stat.stMode);
                if (insideOutputDirectory && isDirectory) {
                    file.mkdirs();
                } else if (insideOutputDirectory && !file.exists()) {
                    // getParentFile is never null here, since file was built from the destination
                    // folder.
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                    // The one-argument forms set only the owner's read and execute permission.
                    file.setReadable(true);
                    file.setExecutable(true);
                }
                // Each readData call fills the buffer from its position with the entry's next
                // bytes; nothing added means the entry's data has all been read.
                ByteBuffer data = ByteBuffer.allocateDirect(8 * 1024);

                // Directory entries and entries outside the destination read none of their data.
                if (insideOutputDirectory && !isDirectory) {
                    // The file exists now (made above or by an earlier extraction), so it is
                    // opened for writing and emptied first.
                    SeekableByteChannel writeChannel = Files.newByteChannel(Paths.get(file.getPath()), StandardOpenOption.TRUNCATE_EXISTING,
                            StandardOpenOption.WRITE);
                    // Each call adds at most 8 KiB, so a 20 KiB entry takes at least three writes
                    // before the empty read ends the loop.
                    while (true) {
                        data.clear();
                        Archive.readData(archive, data);
                        // flip makes the bytes readData added the readable range; without it
                        // hasRemaining would test the unused space after them.
                        data.flip();
                        if (!data.hasRemaining()) {
                            break;
                        }
                        writeChannel.write(data);
                    }
                    // The entry's channel is closed before the next header is read.
                    writeChannel.close();
                }
                // 写入当前条目的数据后，再读取下一个条目头
                entry = Archive.readNextHeader(archive);
            }
            Log.w("MainZip", "全部完成:" +builder.toString());

            // The archive handle is freed before the channel its callbacks read from is closed.
            Archive.free(archive);
            channel.close();
            callback.onFinish(destinationDirectory);
        } catch (Exception e) {
            Log.w("MainZip", "解压出错:" +e);
            // Failures report onError only; files already extracted stay on disk.
            callback.onError(e.getMessage());
        }
    }

    /**
     * Both paths are made canonical, which resolves .. segments and symlinks, then the file must
     * equal the base or start with the base plus a separator. The separator stops a sibling such
     * as /data/out2 from matching the base /data/out. The directory itself counts as inside.
     */
    private static boolean isInsideDirectory(File directory, File file) throws IOException {
        String base = directory.getCanonicalPath();
        String path = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.equals(base) || path.startsWith(prefix);
    }

    /**
     * A null UTF-8 form falls back to decoding the raw bytes.
     */
    private static String getEntryString(String entryUtf8, byte[] entryBytes) {
        return entryUtf8 != null ? entryUtf8 : newStringFromBytes(entryBytes);
    }

    /**
     * Null bytes give null rather than an empty string.
     */
    private static String newStringFromBytes(byte[] bytes) {
        return bytes != null ? new String(bytes, StandardCharsets.UTF_8) : null;
    }

    /**
     * Both parts are truncated to whole milliseconds before adding, so 999999 ns adds 0 ms.
     */
    private static long getMillisFromTimes(long sec, long nsec) {
        return TimeUnit.SECONDS.toMillis(sec) + TimeUnit.NANOSECONDS.toMillis(nsec);
    }

    /**
     * Formats date and time in the user's locale with abbreviated names; noon and midnight stay as
     * numbers.
     */
    private static String formatDateTime(long millis, Context context) {
        return DateUtils.formatDateTime(context, millis, DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_NO_NOON
                | DateUtils.FORMAT_NO_MIDNIGHT | DateUtils.FORMAT_ABBREV_ALL);
    }

    /**
     * Lists an archive's format, filter and entries to the log without extracting anything. It
     * sets up the same channel-backed callbacks as unzips but reads only headers, so moving to the
     * next header lets libarchive pass over each entry's data. Results and failures go only to the
     * log.
     */
    public static void peviewzips(String sourceFileWithPath, String password,
                              String destinationDirectory, Context context, IZipCallback callback) {
        try {
            SeekableByteChannel channel
                    = Files.newByteChannel(Paths.get(sourceFileWithPath), StandardOpenOption.READ);
            long archive = Archive.readNew();
            Archive.setCharset(archive, StandardCharsets.UTF_8.name().getBytes());
            Archive.readSupportFilterAll(archive);
            Archive.readSupportFormatAll(archive);
            Archive.readSetCallbackData(archive, null);

            ByteBuffer buffer = ByteBuffer.allocateDirect(8 * 1024);
            Archive.readSetReadCallback(archive, new Archive.ReadCallback<Object>() {
                @Override
                public ByteBuffer onRead(long archive, Object clientData)
                        throws ArchiveException {
                    try {
                        buffer.clear();
                        if (channel.read(buffer) != -1) {
                            buffer.flip();
                            return buffer;
                        } else {
                            return null;
                        }
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
            Archive.readSetSkipCallback(archive, new Archive.SkipCallback<Object>() {
                @Override
                public long onSkip(long archive, Object clientData, long request)
                        throws ArchiveException {
                    try {
                        channel.position(channel.position() + request);
                    } catch (IOException e) {
                    }
                    return request;
                }
            });
            Archive.readSetSeekCallback(archive, new Archive.SeekCallback<Object>() {
                @Override
                public long onSeek(long archive, Object clientData, long offset, int whence)
                        throws ArchiveException {
                    long result;
                    try {
                        if (whence == OsConstants.SEEK_SET) {
                            result = offset;
                        } else if (whence == OsConstants.SEEK_CUR) {
                            result = channel.position() + offset;
                        } else if (whence == OsConstants.SEEK_END) {
                            result = channel.size() + offset;
                        } else {
                            result = 0;
                        }
                    } catch (IOException e) {
                        return 0;
                    }
                    try {
                        channel.position(result);
                    } catch (IOException e) {
                    }
                    return result;
                }
            });
            Archive.readOpen1(archive);

            StringBuilder builder = new StringBuilder();
            long entry = Archive.readNextHeader(archive);
            String formatName =
                    newStringFromBytes(Archive.formatName(archive));
            String filterName = Archive.filterCount(archive) <= 1 ? null :
                    newStringFromBytes(Archive.filterName(archive, 0));
            builder.append(formatName).append('\t').append(filterName).append('\n');
            // Each step reads the next header; a header handle of 0 ends the listing.
            for (; entry != 0; entry =
                    Archive.readNextHeader(archive)) {
                String pathname =
                        getEntryString(ArchiveEntry.pathnameUtf8(entry), ArchiveEntry.pathname(entry));

                ArchiveEntry.StructStat stat = ArchiveEntry.stat(entry);
                String sizeText = Formatter.formatShortFileSize(context, stat.stSize);
                long lastModifiedMills = getMillisFromTimes(stat.stMtim.tvSec, stat.stMtim.tvNsec);
                String lastModified = formatDateTime(lastModifiedMills, context);
                builder
                        .append(sizeText)
                        .append('\t')
                        .append(lastModified)
                        .append('\t')
                        .append(pathname)
                        .append('\n');
            }
            Log.w("MainZip", "全部完成:" +builder.toString());

            // The archive handle is freed once every header has been read.
            Archive.free(archive);
        } catch (Exception e) {
            Log.w("MainZip", "解压出错:" +e);
        }
    }

}
