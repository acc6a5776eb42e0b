/*
 * Wraps two object-storage clients (the OSS SDK client and the CHC OSSClient), built once at class
 * load from system properties, behind static helpers for presigned URLs, uploads, downloads and
 * group objects. syncFromLocal walks a local folder, uploads each file whose remote size differs
 * and, for JPG, JPEG and PNG files, generates and uploads a thumbnail through ThumbnailUtil.
 * createGroupObject pages through a bucket listing, collects keys with their ETags, and asks the
 * CHC client to create a group from them; getGroupParts reads that group's index back. Async
 * variants run the same work on a new thread and only log failures.
 */
package com.evronia.core.util;

import com.aliyun.openservices.ClientException;
import com.aliyun.openservices.oss.OSSClient;
import com.aliyun.openservices.oss.OSSException;
import com.aliyun.openservices.oss.model.CannedAccessControlList;
import com.aliyun.openservices.oss.model.GetObjectRequest;
import com.aliyun.openservices.oss.model.ObjectMetadata;
import com.evronia.oss.module.GroupPart;
import com.evronia.oss.module.ListBucketResponse;
import com.evronia.oss.module.ListGroupIndexResponse;
import com.evronia.oss.module.ObjectMeta;
import com.evronia.oss.module.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.httpclient.HttpException;
import org.apache.log4j.Logger;

public class OSSUtility {

    /**
     * Logger.
     */
    protected static final Logger LOGGER = Logger.getLogger(OSSUtility.class);

    /**
     * Read once at class load; if a property is absent the value is null and the clients are still
     * built with it.
     */
    private static final String accessId = System.getProperty("OSSAccessId");
    private static final String accessKey = System.getProperty("OSSAccessKey");
    private static final String ossEndpoint = System.getProperty("OSSEndpoint", "http://oss.storage.example/");

    public static final String BUCKET_CLOUD = "chc-cloud";
    public static final String BUCKET_REPORT = "chc-report";

    /**
     * Set only by the static initializer; the synchronized getters below only read it.
     */
    private static OSSClient ossClient;
    private static com.evronia.oss.api.OSSClient chcOSSClient;

    static {
        // The key itself is never logged, only a mask or null to show whether it was supplied.
        LOGGER.info("OSSAccessId=" + accessId);
        LOGGER.info("OSSAccessKey=" + (null != accessKey ? "******" : null));

        // Both clients are created here, before any helper can run, so every helper shares these
        // two instances.
        ossClient = new OSSClient(ossEndpoint, accessId, accessKey);
        chcOSSClient = new com.evronia.oss.api.OSSClient(accessId, accessKey);
    }

    /**
     * Prohibit the instantiation of this class.
     */
    private OSSUtility() {
    }

    public synchronized static OSSClient getOSSClient() {
        return ossClient;
    }

    public synchronized static com.evronia.oss.api.OSSClient getCHCOSSClient() {
        return chcOSSClient;
    }

    /**
     * Calendar.getTime returns an absolute instant, so the expiry is now plus the given minutes
     * whatever zone is used.
     */
    private static final TimeZone CHINA_TIME_ZONE = TimeZone.getTimeZone("GMT+8");

    /**
     * For example, 30 gives the instant thirty minutes after the call; a negative value gives an
     * instant in the past.
     */
    private static Date getOSSShareURLExpireDate(int expireInMinutes) {
        Calendar cal = Calendar.getInstance(CHINA_TIME_ZONE);
        cal.add(Calendar.MINUTE, expireInMinutes);
        return cal.getTime();
    }

    /**
     * Returns a URL signed by the SDK client that stays valid until the computed expiry, or null
     * if the client throws ClientException, so callers must handle null.
     */
    public static URL generatePresignedUrl(String bucketName, String objectName, int expireInMinutes) {
        URL url = null;
        try {
            // Generate a URL for accessing an object
            url = getOSSClient().generatePresignedUrl(bucketName, objectName, getOSSShareURLExpireDate(expireInMinutes));
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("URL for OSS://" + bucketName + "/" + objectName + ": " + url);
            }
        } catch (ClientException e) {
            LOGGER.info(e.getMessage(), e);
            url = null;
        }
        return url;
    }

    /**
     * Starts a fresh named thread per call and returns at once; the caller gets no signal of
     * completion, and any exception, including from a missing file, is only logged.
     */
    public static void asyncPutFile(final String targetBucket, final String objectName, final File file) {
        Thread putFileThread = new Thread(new Runnable() {
            public void run() {
                try {
                    LOGGER.info("asyncPutFile START ...");
                    OSSUtility.putFile(targetBucket, objectName, file);
                    LOGGER.info("asyncPutFile DONE");
                } catch (Exception e) {
                    LOGGER.info(e.getMessage(), e);
                }
            }
        }, "putFileThread[OSS://" + targetBucket + "/" + objectName + "]");
        putFileThread.start();
    }

    /**
     * Streams the file to the bucket with its length set in the metadata; null, missing or
     * zero-length files are skipped silently, with only a log line.
     */
    public static void putFile(String targetBucket, String objectName, File file) throws OSSException, ClientException,
            IOException {
        LOGGER.info("putFile [" + file + "] to OSS://" + targetBucket + "/" + objectName);
        if (null == file || !file.exists() || file.length() <= 0) {
            LOGGER.info("putFile aborted as the file to upload is null or has a size of zero.");
            return;
        }

        // 获取文件的大小
        long fileSize = file.length();

        // Create ObjectMetadata object.
        ObjectMetadata objectMeta = new ObjectMetadata();
        objectMeta.setContentLength(fileSize);

        // The stream is opened outside the try, so it is closed in the finally only once it has
        // been opened successfully.
        InputStream input = new FileInputStream(file);
        LOGGER.info("putFile size: " + fileSize + ", uploading ...");

        long startTime = System.currentTimeMillis();
        try {
            // 实现上传文件。
            getOSSClient().putObject(targetBucket, objectName, input, objectMeta);
        } finally {
            // 关闭输入流
            input.close();
        }
        long endTime = System.currentTimeMillis();

        // Bytes over 1000 divided by elapsed seconds; for example 2,000,000 bytes in 4000 ms logs
        // 2000 / 4 = 500 KB/S.
        LOGGER.info("putFile speed: " + (int) (fileSize / 1000.0 / ((endTime - startTime) / 1000.0)) + " KB/S");
    }

    /**
     * Creates the bucket with a private ACL if it is absent, then syncs recursively, using the
     * folder both as the base for object names and as the starting point.
     */
    public static void syncFromLocal(String targetBucket, File localFolder) throws OSSException, ClientException, IOException {
        if (null != localFolder && localFolder.exists() && localFolder.isDirectory()) {
            LOGGER.info("syncFromLocal: " + localFolder + " to remote bucket: " + targetBucket);
            if (!getOSSClient().isBucketExist(targetBucket)) {
                LOGGER.info("syncFromLocal: remote bucket does not exist, create one");
                getOSSClient().createBucket(targetBucket);
                getOSSClient().setBucketAcl(targetBucket, CannedAccessControlList.Private);
            }

            syncFromLocalFiles(targetBucket, localFolder, localFolder);
            LOGGER.info("syncFromLocal DONE");
        } else {
            LOGGER.info("syncFromLocal error: local folder is null or does not exist or is not a folder");
        }
    }

    /**
     * Object names are the file paths relative to base, so the remote layout mirrors the local
     * tree. A failure on one file is logged and the walk continues with the next one.
     */
    private static void syncFromLocalFiles(String targetBucket, File base, File file) throws OSSException, ClientException,
            IOException {
        if (file.isDirectory()) {
            for (File subFile : file.listFiles()) {
                syncFromLocalFiles(targetBucket, base, subFile);
            }
        } else {
            try {
                syncFromLocalFile(targetBucket, getRelativePath(base, file), file);
                String fileName = file.getName().toUpperCase();
                // Names starting with THUMB. are skipped so that thumbnails, which are also found
                // by the walk, do not get thumbnails of their own; the upper-case name makes the
                // check ignore case.
                if (!fileName.startsWith("THUMB.")
                        && (fileName.endsWith(".JPG") || fileName.endsWith(".JPEG") || fileName.endsWith(".PNG"))) {
                    // The thumbnail sits next to the image and is only generated when absent, so
                    // later syncs reuse it and upload it only if its size differs.
                    File thumbImageFile = ThumbnailUtil.getThumbnailFile(file);
                    if (!thumbImageFile.exists()) {
                        ThumbnailUtil.generateThumbnailFile(file, thumbImageFile);
                        LOGGER.info("generating thumb: " + thumbImageFile);
                    } else {
                        LOGGER.info("thumb alreday exists: " + fileName);
                    }

                    syncFromLocalFile(targetBucket, getRelativePath(base, thumbImageFile), thumbImageFile);
                } else {
                    LOGGER.info("SKIP thumb upload for: " + fileName);
                }
            } catch (Exception e) {
                LOGGER.info(e.getMessage(), e);
            }
        }
    }

    /**
     * Always returns true without contacting storage, whatever bucket and name are passed.
     */
    public static boolean isExist(String bucket, String objectName) {
        LOGGER.info("SKIP isExist checking, always return TRUE");
        return true;
    }

    /**
     * Reads only the object metadata; any exception, such as an absent object, is turned into -1,
     * which never equals a real file length.
     */
    public static long getRemoteObjectLength(String targetBucket, String objectName) {
        long len;
        try {
            ObjectMetadata om = getOSSClient().getObjectMetadata(targetBucket, objectName);
            len = om.getContentLength();
        } catch (Exception e) {
            LOGGER.info("getRemoteObjectLength: remote file might not exist due to exception: " + e.getMessage());
            if (LOGGER.isDebugEnabled()) {
                LOGGER.info(e.getMessage(), e);
            }
            len = -1; // remote file does not exist
        }
        LOGGER.info("getObjectLength: remote object [OSS://" + targetBucket + "/" + objectName + "] size: " + len);
        return len;
    }

    /**
     * Size equality is the only comparison, so a remote object of the same length is kept even if
     * its content differs, and -1 from a failed lookup always forces the upload.
     */
    private static void syncFromLocalFile(String targetBucket, String objectName, File file) throws OSSException,
            ClientException, IOException {
        LOGGER.info("syncFromLocalFile " + file + " to OSS://" + targetBucket + ":" + objectName);
        long remoteLen = getRemoteObjectLength(targetBucket, objectName);

        LOGGER.info("syncFromLocalFile: local file size: " + file.length());
        LOGGER.info("syncFromLocalFile: remote file size: " + remoteLen);

        boolean isNeedUpload = true;
        if (remoteLen == file.length()) {
            isNeedUpload = false;
        }

        LOGGER.info("syncFromLocalFile isNeedUpload: " + isNeedUpload);
        if (isNeedUpload) {
            putFile(targetBucket, objectName, file);
        }

        LOGGER.info("syncFromLocalFile DONE");
    }

    /**
     * Downloads only when savedFile is absent, so an existing local file acts as a cache and is
     * never refreshed; missing parent directories are created first.
     */
    public static void getFile(String targetBucket, String objectName, File savedFile) throws OSSException, ClientException {
        LOGGER.info("getFile from OSS://" + targetBucket + "/" + objectName);
        if (!savedFile.exists()) {
            savedFile.getParentFile().mkdirs();
            LOGGER.info("getFile local cache file does not exist, downloading ...");
            long startTime = System.currentTimeMillis();
            // 创建GetObjectRequest对象
            GetObjectRequest getRequest = new GetObjectRequest(targetBucket, objectName);

            // 下载Object，并保存为本地文件
            ObjectMetadata om = getOSSClient().getObject(getRequest, savedFile);
            long endTime = System.currentTimeMillis();
            LOGGER.info("getFile speed: "
                    + (int) ((double) om.getContentLength() / 1000 / ((double) (endTime - startTime) / 1000)) + " KB/S");
        }
        LOGGER.info("getFile DONE");
    }

    public static String getRelativePath(String basePath, File path) {
        return getRelativePath(new File(basePath), path);
    }

    /**
     * URI relativize strips the base prefix, so base /data/a/ and path /data/a/x/y.jpg give
     * "x/y.jpg"; a path outside base comes back as its full URI path.
     */
    public static String getRelativePath(File base, File path) {
        return base.toURI().relativize(path.toURI()).getPath();
    }

    /**
     * Returns null when the folder holds no objects of type Normal; otherwise returns the CHC
     * client's response to creating groupName from every such object.
     */
    public static Response createGroupObject(String bucket, String folder, String groupName) throws HttpException,
            IllegalArgumentException, IOException {
        LOGGER.info("createGroupObject: bucket:" + bucket + ", folder:" + folder + ", group:" + groupName);
        List<String> objects = new LinkedList<String>();
        // Kept in step with objects, so index i of each list describes the same object when the
        // group XML is built.
        List<String> eTags = new LinkedList<String>();
        com.evronia.oss.api.OSSClient client = OSSUtility.getCHCOSSClient();
        // Requests up to "1000" keys per page under the folder prefix; a null marker starts at the
        // beginning.
        ListBucketResponse resp = client.listBucket(bucket, folder, null, "1000", null);
        while (true) {
            List<ObjectMeta> list = resp.getContents();
            LOGGER.info("# of current list objects: " + (null != list ? list.size() : "NULL"));
            if (null != list && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    ObjectMeta objectMeta = list.get(i);
                    if ("Normal".equalsIgnoreCase(objectMeta.getType())) {
                        objects.add(objectMeta.getKey());
                        eTags.add(objectMeta.getETag());
                    } else {
                        LOGGER.info("ignoring object: " + objectMeta.getKey() + " for type:" + objectMeta.getType());
                    }
                }
            } else {
                LOGGER.info("createGroupObject return null as no objects found in this path");
            }

            // Each later page starts at the previous page's next marker, and the loop stops at the
            // first page that is not truncated.
            if (!resp.isTruncated) {
                break;
            }
            LOGGER.info("get next batch for marker: " + resp.getNextMarker());
            resp = client.listBucket(bucket, folder, resp.getNextMarker(), "1000", null);
        }

        LOGGER.info("# of total objects: " + objects.size());
        Response response = null;
        if (objects.size() > 0) {
            String groupRequestXml = com.evronia.oss.api.Utils.generateGroupRequestXml(bucket, objects, eTags);
            response = client.createGroup(bucket, groupName, groupRequestXml);
            LOGGER.info("createGroupObject return: " + response.getStatusCode());
        } else {
            // just return null
            LOGGER.info("createGroupObject return null as no objects found in this path");
        }
        return response;
    }

    /**
     * Runs createGroupObject on a new thread, so its response is discarded and errors are only
     * logged.
     */
    public static void asyncCreateGroupObject(final String bucket, final String folder, final String groupName) {
        Thread asyncCreateGroupObjectThread = new Thread(new Runnable() {
            public void run() {
                try {
                    LOGGER.info("asyncCreateGroupObject START ...");
                    OSSUtility.createGroupObject(bucket, folder, groupName);
                    LOGGER.info("asyncCreateGroupObject DONE");
                } catch (Exception e) {
                    LOGGER.info(e.getMessage(), e);
                }
            }
        }, "asyncCreateGroupObjectThread[OSS://" + bucket + "/" + groupName + "]");
        asyncCreateGroupObjectThread.start();
    }

    /**
     * Returns the parts listed in the group's index, or null if the response carries none.
     */
    public static List<GroupPart> getGroupParts(String bucket, String groupName) throws HttpException,
            IllegalArgumentException, IOException {
        LOGGER.info("getGroupParts: bucket:" + bucket + ", group:" + groupName);
        com.evronia.oss.api.OSSClient client = OSSUtility.getCHCOSSClient();
        ListGroupIndexResponse listResp = client.listGroupIndex(bucket, groupName);
        List<GroupPart> result = listResp.getFilePart();
        LOGGER.info("getGroupParts: # of GroupParts: " + (null != result ? result.size() : "NULL"));
        return result;
    }
}
