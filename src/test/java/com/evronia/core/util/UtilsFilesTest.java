/*
 * Tests the file and zip helpers of Utils inside a per-test TemporaryFolder. newFile writes UTF-8
 * text after creating parent folders, entryNames reads a zip back as a sorted list of entry names,
 * and isOpen inspects the process's open descriptors, so tests can require that a helper closed
 * its streams even after a failure. Archives are built both through Utils and by hand with
 * ZipOutputStream, the latter to feed corrupted or hostile entries. isOpen is also used by
 * OSSUtilityTest.
 */
package com.evronia.core.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Files and zips of Utils.
 */
public class UtilsFilesTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private File newFile(File folder, String name, String content) throws IOException {
        File file = new File(folder, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static List<String> entryNames(File zip) throws IOException {
        List<String> names = new ArrayList<String>();
        try (ZipFile zipFile = new ZipFile(zip)) {
            for (ZipEntry entry : Collections.list(zipFile.entries())) {
                names.add(entry.getName());
            }
        }
        // Sorted so that assertions do not depend on the order in which Utils writes entries.
        Collections.sort(names);
        return names;
    }

    /** whether this process holds the file open, read from /proc/self/fd */
    static boolean isOpen(File file) throws IOException {
        // Canonical because the descriptor links point at resolved paths; a temp folder reached
        // through a symbolic link would otherwise never match.
        Path path = file.getCanonicalFile().toPath();
        try (DirectoryStream<Path> fds = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
            for (Path fd : fds) {
                try {
                    // Each entry under /proc/self/fd on Linux links to what that descriptor refers
                    // to, so a match means some stream on the file is still open.
                    if (Files.readSymbolicLink(fd).equals(path)) {
                        return true;
                    }
                } catch (IOException e) {
                    // closed while listing
                }
            }
        }
        return false;
    }

    @Test
    public void folderZipsToOneEntryAFileAndUnzipsBack() throws Exception {
        File folder = temp.newFolder("scan");
        newFile(folder, "a.dcm", "first image");
        newFile(folder, "series/b.dcm", "second image");
        File zip = new File(temp.getRoot(), "scan.zip");

        Utils.zip(folder, zip);

        // Entry names are relative to the zipped folder, with sub-folders as path parts and no
        // entries for the folders themselves.
        assertEquals(Arrays.asList("a.dcm", "series/b.dcm"), entryNames(zip));
        assertTrue(Utils.checkZip(zip.getPath()));
        File target = new File(temp.getRoot(), "unzipped");
        // Unzipping recreates series/b.dcm under the new target with its text intact.
        Utils.unzip(zip, target.getPath());
        assertEquals("second image", new String(Files.readAllBytes(new File(target, "series/b.dcm").toPath()),
                StandardCharsets.UTF_8));
        // This unzip must fail without throwing, since the test goes on, and must still release
        // the zip.
        Utils.unzip(zip, new File(folder, "a.dcm").getPath()); // a file, where no entry can be written
        assertFalse(isOpen(zip));
    }

    @Test
    public void singleFileAndFileListZip() throws Exception {
        File folder = temp.newFolder("list");
        File a = newFile(folder, "a.txt", "a");
        File b = newFile(folder, "sub/b.txt", "b");
        File single = new File(temp.getRoot(), "single.zip");
        // A single file zips to one entry named after the file alone.
        Utils.zip(a, single);
        assertEquals(Arrays.asList("a.txt"), entryNames(single));

        File list = new File(temp.getRoot(), "list.zip");
        // With a list, the third argument is the base that entry names are taken relative to,
        // which gives sub/b.txt.
        Utils.zip(Arrays.asList(a, b), list, folder);
        assertEquals(Arrays.asList("a.txt", "sub/b.txt"), entryNames(list));

        File nothing = new File(temp.getRoot(), "nothing.zip");
        // An empty list writes no archive at all.
        Utils.zip(new ArrayList<File>(), nothing, folder);
        assertFalse(nothing.exists());
    }

    @Test
    public void checkZipCatchesACorruptedOrMissingZip() throws Exception {
        File zip = new File(temp.getRoot(), "stored.zip");
        // Entries default to DEFLATED, so the byte flipped later lands in compressed data.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("data.txt"));
            out.write("the content of the entry".getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(Utils.checkZip(zip.getPath()));
        try (RandomAccessFile file = new RandomAccessFile(zip, "rw")) {
            file.seek(45); // inside the compressed data of the entry
            // Flips all eight bits of one byte and leaves the central directory intact, so only
            // reading the entry's data can reveal the damage.
            file.write(file.read() ^ 0xFF);
        }
        assertFalse(Utils.checkZip(zip.getPath()));
        // checkZip must close the file on the failing path too.
        assertFalse(isOpen(zip));
        // A missing path and a directory are both reported as not a valid zip.
        assertFalse(Utils.checkZip(new File(temp.getRoot(), "missing.zip").getPath()));
        assertFalse(Utils.checkZip(temp.getRoot().getPath()));
    }

    @Test
    public void unzipSkipsAnEntryThatWouldLandOutsideItsFolder() throws Exception {
        File zip = new File(temp.getRoot(), "evil.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // "../evil.txt" would resolve to the temp root, one level above the target; unzip must
            // skip it and still extract the later entries.
            out.putNextEntry(new ZipEntry("../evil.txt"));
            out.write('x');
            // A directory entry with no data, followed by a file inside it.
            out.putNextEntry(new ZipEntry("dir/"));
            out.putNextEntry(new ZipEntry("dir/good.txt"));
            out.write('y');
        }
        File target = new File(temp.getRoot(), "target");
        Utils.unzip(zip, target.getPath());
        assertFalse(new File(temp.getRoot(), "evil.txt").exists());
        assertTrue(new File(target, "dir/good.txt").isFile());
    }

    @Test
    public void listingAndCountingFiles() throws Exception {
        File folder = temp.newFolder("files");
        File a = newFile(folder, "a.txt", "a");
        newFile(folder, "b.jpg", "b");
        newFile(folder, "sub/c.txt", "c");

        assertTrue(Utils.checkDir(folder));
        assertFalse(Utils.checkDir(a));
        assertTrue(Utils.checkFile(a));
        assertFalse(Utils.checkFile(folder));
        // Direct children only, files and folders alike, in no set order, hence the sort.
        List<String> names = Utils.getNameList(folder);
        Collections.sort(names);
        assertEquals(Arrays.asList("a.txt", "b.jpg", "sub"), names);
        // The filter matches the end of the name; given a file rather than a folder, the file's
        // own name is returned when it matches.
        assertEquals(Arrays.asList("b.jpg"), Utils.getNameList(folder, ".jpg"));
        assertEquals(Arrays.asList("a.txt"), Utils.getNameList(a, "txt"));
        // A missing folder gives an empty list, not null.
        assertTrue(Utils.getNameList(new File(folder, "none")).isEmpty());
        // Recursive, files only: a.txt, b.jpg and sub/c.txt.
        assertEquals(3, Utils.getAllFiles(folder).size());
        // The root, sub and the three files make 5; a lone file counts 1 and a missing path 0.
        assertEquals(5, Utils.getTotalNumberOfFiles(folder)); // the folders count too
        assertEquals(1, Utils.getTotalNumberOfFiles(a));
        assertEquals(0, Utils.getTotalNumberOfFiles(new File(folder, "none")));
        assertTrue(Utils.exists(a.getPath()));
        // An empty path is reported as not existing.
        assertFalse(Utils.exists(""));
        assertEquals(System.getProperty("java.io.tmpdir"), Utils.getSystemTempFolder());
    }

    @Test
    public void padFileNameAddsOneSeparatorWhereNoneIs() {
        // A separator is added only where neither side already has one at the joint; a backslash
        // counts as one, null parts are skipped, and no parts give the empty string.
        assertEquals("a/b/c", Utils.padFileName("a", "b", "c"));
        assertEquals("a/b", Utils.padFileName("a/", "b"));
        assertEquals("a\\b", Utils.padFileName("a", "\\b"));
        assertEquals("b", Utils.padFileName(null, "b"));
        assertEquals("", Utils.padFileName());
    }

    @Test
    public void copyInputStreamCopiesAll() throws Exception {
        // 300000 bytes, large enough to need many reads with any usual buffer, so the copy must
        // loop until end of stream.
        byte[] data = new byte[300000];
        Arrays.fill(data, (byte) 7);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Utils.copyInputStream(new ByteArrayInputStream(data), out);
        assertArrayEquals(data, out.toByteArray());

        // a read error still closes both streams
        File copy = new File(temp.getRoot(), "copy.bin");
        // Fails on read(byte[]) while its file is really open, so the test can see whether
        // copyInputStream closes the input after the error.
        FileInputStream broken = new FileInputStream(newFile(temp.getRoot(), "source.bin", "data")) {
            @Override
            public int read(byte[] b) throws IOException {
                throw new IOException("read error");
            }
        };
        try {
            // The output is a real FileOutputStream, so isOpen can check that it is closed too
            // when the error propagates.
            Utils.copyInputStream(broken, new FileOutputStream(copy));
            fail("the read error reaches the caller");
        } catch (IOException e) {
            assertFalse(isOpen(copy));
            assertFalse(isOpen(new File(temp.getRoot(), "source.bin")));
        }
    }
}
