/*
 * Tests OSSUtility against an OSSStubServer started once for the class on the port of the
 * OSSEndpoint system property, with OSSAccessId and OSSAccessKey as its credentials. The stub
 * starts before any test and the cloud bucket is created by syncing an empty folder; every test
 * then writes into that shared bucket, so keys are kept apart by prefix. Local files are built in
 * a per-test TemporaryFolder, presigned URLs are fetched with a plain HttpURLConnection, and the
 * two async calls are polled with waitFor until their effect is visible.
 */
package com.evronia.core.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.aliyun.openservices.oss.OSSException;
import com.evronia.oss.module.GroupPart;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.apache.commons.httpclient.HttpException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import oss.stub.OSSStubServer;

/**
 * Object storage and object groups through OSSUtility, against the OSS stand-in of stubs/ that the OSSEndpoint,
 * OSSAccessId and OSSAccessKey settings point at.
 */
public class OSSUtilityTest {

    private static final String BUCKET = OSSUtility.BUCKET_CLOUD;

    private static OSSStubServer stub;

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @BeforeClass
    public static void startStub() throws Exception {
        // Port, id and key come from the same system properties OSSUtility is configured with, so
        // client and stub agree without further setup.
        stub = new OSSStubServer(URI.create(System.getProperty("OSSEndpoint")).getPort(),
                System.getProperty("OSSAccessId"), System.getProperty("OSSAccessKey"));
        stub.start();
        // An empty folder uploads nothing, so only the bucket creation remains; the tests on
        // BUCKET rely on it existing.
        OSSUtility.syncFromLocal(BUCKET, Files.createTempDirectory("empty").toFile()); // creates the bucket
    }

    @AfterClass
    public static void stopStub() throws IOException {
        stub.stop();
    }

    /**
     * Parent folders are created first, so names such as notes/x.txt give a nested local tree that
     * sync maps to slash-separated keys.
     */
    private File newFile(File folder, String name, String content) throws IOException {
        File file = new File(folder, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes("UTF-8"));
        return file;
    }

    private File newImage(File folder, String name, String format) throws IOException {
        File file = new File(folder, name);
        // A blank 300 by 200 image in the given ImageIO format, enough for sync to treat the file
        // as an image and make a thumbnail.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), format, file);
        return file;
    }

    private static byte[] fetch(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Any status other than 200 becomes an IOException whose message is "HTTP " plus the code,
        // which the presigned test matches exactly.
        if (connection.getResponseCode() != 200) {
            throw new IOException("HTTP " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void putFileThenReadItBack() throws Exception {
        File file = newFile(temp.getRoot(), "report.txt", "a report of twenty-nine bytes");
        OSSUtility.putFile(BUCKET, "put/report.txt", file);

        // The remote length equals the local one, 29 bytes here; a missing key gives -1 rather
        // than an exception.
        assertEquals(file.length(), OSSUtility.getRemoteObjectLength(BUCKET, "put/report.txt"));
        assertEquals(-1, OSSUtility.getRemoteObjectLength(BUCKET, "put/missing.txt"));

        // The parent folders of this target do not exist yet, so getFile has to create them.
        File saved = new File(temp.getRoot(), "download/copy/report.txt");
        OSSUtility.getFile(BUCKET, "put/report.txt", saved);
        assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(saved.toPath()));
        try {
            OSSUtility.getFile(BUCKET, "put/missing.txt", new File(temp.getRoot(), "download/missing.txt"));
            fail("a missing object cannot be downloaded");
        } catch (OSSException e) {
            // Downloading a missing key surfaces the service error code NoSuchKey through
            // OSSException.
            assertEquals("NoSuchKey", e.getErrorCode());
        }
        try {
            // An uppercase bucket name is refused with IllegalArgumentException; isOpen then
            // checks through /proc that the failed upload did not leave the local file open.
            OSSUtility.putFile("Reports", "put/report.txt", file);
            fail("OSS takes no capitals in a bucket name");
        } catch (IllegalArgumentException e) {
            assertFalse(UtilsFilesTest.isOpen(file));
        }
    }

    @Test
    public void presignedUrlServesTheObjectAndRefusesAnAlteredSignature() throws Exception {
        File file = newFile(temp.getRoot(), "shared.txt", "shared content");
        OSSUtility.putFile(BUCKET, "share/shared.txt", file);

        URL url = OSSUtility.generatePresignedUrl(BUCKET, "share/shared.txt", 10);
        assertArrayEquals(Files.readAllBytes(file.toPath()), fetch(url));

        // One extra character after "Signature=" keeps the URL well formed but breaks the
        // signature, so the stub must answer 403.
        URL altered = new URL(url.toString().replace("Signature=", "Signature=A"));
        try {
            fetch(altered);
            fail("an altered signature must be refused");
        } catch (IOException e) {
            assertEquals("HTTP 403", e.getMessage());
        }
    }

    @Test
    public void syncUploadsFilesAndImageThumbnailsOnceOnly() throws Exception {
        String bucket = OSSUtility.BUCKET_REPORT; // not there yet: the sync creates it
        File folder = temp.newFolder("sync");
        newImage(folder, "x.jpg", "jpg");
        newImage(folder, "x.png", "png");
        File text = newFile(folder, "notes/x.txt", "some notes");

        OSSUtility.syncFromLocal(bucket, folder);

        // A .jpg keeps its name under the "thumb." prefix while a .png gets ".jpg" appended;
        // originals and thumbnails must all be non-empty.
        for (String name : new String[] {"x.jpg", "thumb.x.jpg", "x.png", "thumb.x.png.jpg"}) {
            assertTrue(name, OSSUtility.getRemoteObjectLength(bucket, name) > 0);
        }
        assertEquals(text.length(), OSSUtility.getRemoteObjectLength(bucket, "notes/x.txt"));
        // Text files get no thumbnail under either naming rule.
        assertEquals(-1, OSSUtility.getRemoteObjectLength(bucket, "notes/thumb.x.txt"));
        assertEquals(-1, OSSUtility.getRemoteObjectLength(bucket, "notes/thumb.x.txt.jpg"));

        // the remote copy has the local length: a second sync must leave it as it is
        OSSUtility.putFile(bucket, "notes/x.txt", newFile(temp.getRoot(), "other.txt", "SOME NOTES"));
        // Both contents are 10 bytes, so equal length alone makes the second sync skip the object,
        // and the uppercase text survives.
        OSSUtility.syncFromLocal(bucket, folder);
        File saved = new File(temp.getRoot(), "saved/x.txt");
        OSSUtility.getFile(bucket, "notes/x.txt", saved);
        assertEquals("SOME NOTES", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
    }

    @Test
    public void asyncPutFileUploads() throws Exception {
        File file = newFile(temp.getRoot(), "async.txt", "uploaded in the background");
        OSSUtility.asyncPutFile(BUCKET, "async/async.txt", file);
        // The upload runs in the background, so the test polls until the remote length matches the
        // local one.
        assertTrue(waitFor(() -> OSSUtility.getRemoteObjectLength(BUCKET, "async/async.txt") == file.length()));
    }

    @Test
    public void groupOfAFolderHoldsEveryNormalObjectAcrossListingPages() throws Exception {
        File root = temp.newFolder("groups");
        // 1001 files, more than a listing page of up to 1000 keys holds, so the group must gather
        // parts across pages; four-digit padding makes name order equal number order, e.g.
        // part0009 before part0010, which the loop below relies on.
        for (int i = 0; i < 1001; i++) {
            newFile(root, String.format("big/part%04d.txt", i), "part " + i);
        }
        // Shares the text "big" but not the prefix "big/", so it must stay out of the group.
        newFile(root, "bigger/outside.txt", "not in the folder");
        OSSUtility.syncFromLocal(BUCKET, root);
        assertEquals(200, OSSUtility.createGroupObject(BUCKET, "big/", "big/first.group").getStatusCode());

        // the first group lies in the folder too, but is no Normal object
        assertEquals(200, OSSUtility.createGroupObject(BUCKET, "big/", "big/second.group").getStatusCode());
        List<GroupPart> parts = OSSUtility.getGroupParts(BUCKET, "big/second.group");

        // Exactly 1001 parts: neither first.group nor bigger/outside.txt is counted.
        assertEquals(1001, parts.size());
        for (int i = 0; i < parts.size(); i++) {
            // Part numbers start at 1 and follow name order; each size is the byte length of "part
            // i", for example 9 for "part 1000".
            assertEquals(i + 1, parts.get(i).getPartNumber());
            assertEquals(String.format("big/part%04d.txt", i), parts.get(i).getPartName());
            assertEquals(("part " + i).length(), parts.get(i).getPartSize());
        }
        // A prefix with no objects creates no group and returns null.
        assertNull(OSSUtility.createGroupObject(BUCKET, "empty/", "empty/none.group"));
        try {
            // Reading the parts of a missing group fails with an HttpException whose message
            // carries NoSuchKey.
            OSSUtility.getGroupParts(BUCKET, "big/none.group");
            fail("a group that is not there has no parts");
        } catch (HttpException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("NoSuchKey"));
        }
    }

    @Test
    public void asyncCreateGroupObjectCreatesTheGroup() throws Exception {
        OSSUtility.putFile(BUCKET, "small/a.txt", newFile(temp.getRoot(), "a.txt", "aaa"));
        // The group is written in the background; until it exists getGroupParts throws an
        // IOException, which the poll treats as not ready.
        OSSUtility.asyncCreateGroupObject(BUCKET, "small/", "small.group");
        assertTrue(waitFor(() -> {
            try {
                return OSSUtility.getGroupParts(BUCKET, "small.group").size() == 1;
            } catch (IOException e) {
                return false; // not created yet
            }
        }));
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 times with 100 ms pauses, about 10 seconds, then checks once more so a
        // condition met during the last pause still counts.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        return condition.getAsBoolean();
    }
}
