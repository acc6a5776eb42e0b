/*
 * Tests the static helpers of Utils: settings and credit-card modes, MRCD id building and text
 * cleaning, status bits and small conversions, password digests, object names and 3D objects,
 * running commands, and network and request helpers. Most tests are plain input and output pairs.
 * The request tests pass a java.lang.reflect.Proxy that answers only three HttpServletRequest
 * methods, and they capture log4j output with a WriterAppender on this class's logger. The
 * settings test changes the Properties returned by getChcProperties, which the mode helpers read
 * live, and restores it in a finally block.
 */
package com.evronia.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evronia.cloud.dao.Image;
import com.evronia.core.Constants;

import java.io.File;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

/**
 * Settings, ids and text, numbers and status bits, passwords, object names, commands and
 * network helpers of Utils.
 */
public class UtilsTest {

    // settings and credit-card modes
    @Test
    public void creditCardModesFollowTheChcSettings() {
        Properties chc = Utils.getChcProperties();
        assertEquals("true", chc.getProperty("credit_card_online_mode"));
        assertTrue(Utils.isCreditCardOnlineMode());
        // With the default settings the test mode is the empty string and no demo settings are
        // loaded.
        assertEquals("", Utils.getCreditCardTestMode());
        assertTrue(Utils.getDemoProperties().isEmpty());
        String testMode = chc.getProperty("credit_card_test_mode");
        try {
            // Mode letters match regardless of case: "A" gives approved with marker {TEST}, "d"
            // gives declined with {TESTD}, and "FALSE" turns online mode off.
            chc.setProperty("credit_card_test_mode", "A");
            assertTrue(Utils.isCreditCardTestApprovedMode());
            assertEquals("{TEST}", Utils.getCreditCardTestMode());
            chc.setProperty("credit_card_test_mode", "d");
            assertTrue(Utils.isCreditCardTestDeclinedMode());
            assertEquals("{TESTD}", Utils.getCreditCardTestMode());
            chc.setProperty("credit_card_online_mode", "FALSE");
            assertFalse(Utils.isCreditCardOnlineMode());
        } finally {
            chc.setProperty("credit_card_test_mode", testMode);
            chc.setProperty("credit_card_online_mode", "true");
        }
    }

    // MRCD ids and text cleaning
    @Test
    public void mrcdIdJoinsDicomIdAndScanWithoutSpacesInUpperCase() {
        // Trims and drops spaces, upper-cases, then joins the parts in order; the empty fourth
        // part adds nothing.
        assertEquals("1.2.3201901LIMING", Utils.generateMRCDId(" 1.2.3 ", "201901", "li ming", ""));
        // Characters that are not ASCII letters or digits, such as é and a tab, are dropped, and
        // null parts are skipped.
        assertEquals("ABC", Utils.generateMRCDId("a\u00e9b\tc", null, null, null));
    }

    @Test
    public void tooLongMrcdIdIsCutTo32CharactersByEachBranch() {
        // 25 characters long. In the first call part 2 is 20190101LI, 10 characters, so 32 - 10 =
        // 22 characters of part 1 stay.
        String part1 = "1234567890123456789012345";
        // part 2 shorter than 32: the end of part 1 gives way
        assertEquals("1234567890123456789012345".substring(0, 22) + "20190101LI",
                Utils.generateMRCDId(part1, "20190101", "li", null));
        // part 2 exactly 32
        String exactly32 = "20190101" + "ABCDEFGHIJKLMNOPQRSTUVWX";
        // Here part 2 is 8 + 24 = 32 characters, so nothing of part 1 is left; in the next call
        // part 2 is 8 + 26 + 2 = 36, and only its first 32 remain.
        assertEquals(exactly32, Utils.generateMRCDId(part1, "20190101", "abcdefghijklmnopqrstuvwx", ""));
        // part 2 longer than 32: its first 32
        assertEquals(exactly32, Utils.generateMRCDId(part1, "20190101", "abcdefghijklmnopqrstuvwxyz", "M1"));
    }

    @Test
    public void textCleaning() {
        // Non-ASCII and control characters such as the newline go, spaces stay; null gives the
        // empty string.
        assertEquals("ab c", Utils.toAsciiPrintable("a\u4e2db\n c"));
        assertEquals("", Utils.toAsciiPrintable(null));
        // Only letters and digits are kept; a string of spaces becomes empty.
        assertEquals("abc12", Utils.deleteNonAlphanumeric("a-b c_1.2!"));
        assertEquals("", Utils.deleteNonAlphanumeric(" "));
        assertTrue(Utils.isAlphanumericSpaceDotUnderscoreHyphen("a b.c_d-1"));
        assertFalse(Utils.isAlphanumericSpaceDotUnderscoreHyphen("a/b"));
        assertFalse(Utils.isAlphanumericSpaceDotUnderscoreHyphen(null));
        // Every character, ASCII or not, becomes a decimal numeric character reference.
        assertEquals("&#60;&#97;&#20013;", Utils.encodeToHTMLASCII("<a\u4e2d"));
    }

    // numbers, status bits, names and JSON
    @Test
    public void statusBitsNeedAPositiveStatusHoldingTheWholeMask() {
        // Status must be positive and hold every bit of the mask: 5 & 4 = 4 passes, 7 & 6 = 6
        // passes, 5 & 6 = 4 fails, and 0 fails even with an empty mask.
        assertTrue(Utils.testStatus(5, 4));
        assertTrue(Utils.testStatus(7, 6));
        assertFalse(Utils.testStatus(5, 6));
        assertFalse(Utils.testStatus(0, 0));
        // setStatus ORs the mask in: 1 | 4 = 5.
        assertEquals(5, Utils.setStatus(1, 4));
        // testShareCategory takes a bit position, not a mask: bit 3 is set in 8, bit 2 is not.
        // Position 40 works on a long, and a negative position never matches.
        assertTrue(Utils.testShareCategory(Utils.setStatus(0, 1 << 3), (short) 3));
        assertFalse(Utils.testShareCategory(8, (short) 2));
        assertTrue(Utils.testShareCategory(1L << 40, (short) 40));
        assertFalse(Utils.testShareCategory(1L << 8, (short) 40));
        assertFalse(Utils.testShareCategory(-1, (short) -1));
    }

    @Test
    public void numbersNamesAndJson() {
        // The default is returned when the text does not parse; null input with a null default
        // gives null.
        assertEquals(Float.valueOf(1.5f), Utils.parseFloat("1.5", 0f));
        assertEquals(Float.valueOf(2f), Utils.parseFloat("x", 2f));
        assertNull(Utils.parseFloat(null, null));
        // Two decimal places.
        assertEquals("3.14", Utils.formatFloat(3.14159f));
        // Only the first four bytes count, read big-endian, so a fifth byte changes nothing.
        assertEquals(Utils.toInt(new byte[] {1, 2, 3, 4}), Utils.toInt(new byte[] {1, 2, 3, 4, 5}));
        // Negative bytes are taken as unsigned: -1 is 0xFF and -128 is 0x80.
        assertEquals(0x0102FF80, Utils.toInt(new byte[] {1, 2, -1, -128}));
        assertTrue(Utils.isTrue(Boolean.TRUE));
        assertFalse(Utils.isTrue(null));
        // Surname and given name are joined by a slash; a blank or null part is left out along
        // with its slash.
        assertEquals("Li/Lei", Utils.getPatientName("Li", "Lei"));
        assertEquals("Li", Utils.getPatientName("Li", " "));
        assertEquals("Lei", Utils.getPatientName(null, "Lei"));
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", "m1");
        assertEquals("{\"id\":\"m1\"}", Utils.SIMPLE_GSON.toJson(map));
        // Dates use the yyyy-MM-ddTHH:mm:ss form in the local zone, so epoch 0 shows as 1969 or
        // 1970 depending on the zone.
        assertTrue(Utils.EXT_JS_GSON.toJson(new Date(0)).matches("\"19[67]\\d-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\""));
    }

    // password encoding
    @Test
    public void passwordIsTheShaDigestOfItSaltedWithDravitor() throws Exception {
        // Expected value: the SHA-1 of the password with the braced salt appended, written as
        // lowercase two-digit hex per byte.
        byte[] digest = MessageDigest.getInstance("SHA-1").digest("secret{dravitor}".getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        assertEquals(hex.toString(), Utils.encodePassowrd("secret"));
    }

    // 3D objects
    @Test
    public void threeDObjectIsLookedUpInTheMrRoot() throws Exception {
        File mrRoot = new File(DicomUtils.MR_ROOT);
        mrRoot.mkdirs();
        // A 3D object exists when the MR root holds a file named after the id with the
        // _carotid_obj.zip ending; a blank id gives false.
        new File(mrRoot, "mr42_carotid_obj.zip").createNewFile();
        assertTrue(Utils.exists3DObject("mr42"));
        assertFalse(Utils.exists3DObject("mr43"));
        assertFalse(Utils.exists3DObject(" "));
    }

    // remote object names
    @Test
    public void remoteObjectNamesAreRelativeToTheCloudRoot() {
        Image image = new Image();
        // The image folder lies under CLOUD_ROOT; the remote name is that folder made relative to
        // it, plus the file name, and the thumbnail name follows the ThumbnailUtil rule.
        image.setFolderName(new File(Constants.CLOUD_ROOT, "u1/2024").getPath());
        image.setFileName("scan.png");
        assertEquals("u1/2024/scan.png", Utils.getRemoteObjectName(OSSUtility.BUCKET_CLOUD, image));
        assertEquals("u1/2024/thumb.scan.png.jpg", Utils.getRemoteThumbObjectName(OSSUtility.BUCKET_CLOUD, image));
    }

    // commands
    @Test(timeout = 60000)
    public void execReportsTheExitCode() {
        File dir = new File(Utils.getSystemTempFolder());
        // The array form takes environment entries and a working directory and returns the process
        // exit code; here CODE=3 reaches the shell.
        assertEquals(0, Utils.exec(new String[] {"sh", "-c", "exit 0"}, null, dir));
        assertEquals(3, Utils.exec(new String[] {"sh", "-c", "echo failed >&2; exit $CODE"}, new String[] {"CODE=3"}, dir));
        // 200000 bytes go to each of standard output and error: both must be drained while the
        // process runs, or it can stall on a full pipe, which the 60 second timeout would catch.
        assertEquals(3, Utils.exec(new String[] {"sh", "-c", "head -c 200000 /dev/zero; head -c 200000 /dev/zero >&2; exit 3"}, null, dir));
        assertEquals(0, Utils.exec("head -c 200000 /dev/zero"));
        assertEquals(0, Utils.exec("true"));
        assertEquals(1, Utils.exec("false"));
        // A command that cannot be started gives -1 in both forms, apart from any real exit code.
        assertEquals(-1, Utils.exec("no-such-command-here"));
        assertEquals(-1, Utils.exec(new String[] {"no-such-command-here"}, null, dir));
    }

    // network and request helpers
    @Test
    public void portsAndAddresses() throws Exception {
        int closedPort;
        // Port 0 lets the system pick a free port; once the socket closes nothing listens there,
        // so checkPort turns false.
        try (ServerSocket server = new ServerSocket(0)) {
            assertTrue(Utils.checkPort("localhost", server.getLocalPort()));
            closedPort = server.getLocalPort();
        }
        assertFalse(Utils.checkPort("localhost", closedPort));
        // IPv4 and IPv6 literals pass; an out-of-range octet and blank text fail.
        assertTrue(Utils.isValidInetAddress("192.168.0.1"));
        assertTrue(Utils.isValidInetAddress("::1"));
        assertFalse(Utils.isValidInetAddress("999.1.1.1"));
        assertFalse(Utils.isValidInetAddress(" "));
    }

    private static HttpServletRequest request(final Map<String, String> headers, final Map<String, String> parameters) {
        // Any method other than the three handled throws, so a test fails if Utils asks the
        // request for anything more.
        return (HttpServletRequest) Proxy.newProxyInstance(UtilsTest.class.getClassLoader(),
                new Class[] {HttpServletRequest.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                    case "getHeader":
                        return headers.get(args[0]);
                    case "getParameter":
                        return parameters.get(args[0]);
                    case "getRemoteAddr":
                        return "10.0.0.9";
                    default:
                        throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    @Test
    public void remoteAddressPrefersTheRemoteIpHeader() {
        Map<String, String> none = Collections.emptyMap();
        // The remoteip header wins over getRemoteAddr; without it the socket address is used, and
        // a null request gives null.
        assertEquals("10.1.1.1", Utils.getRemoteAddr(request(Collections.singletonMap("remoteip", "10.1.1.1"), none)));
        assertEquals("10.0.0.9", Utils.getRemoteAddr(request(none, none)));
        assertNull(Utils.getRemoteAddr(null));
    }

    @Test
    public void requestIsLoggedForItsHandlerWithUserAndAddress() {
        StringWriter log = new StringWriter();
        WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
        // logRequest writes to this class's logger, so the appender is attached there.
        Logger.getLogger(UtilsTest.class).addAppender(appender);
        try {
            handleRequest(request(Collections.<String, String>emptyMap(), Collections.singletonMap("id", "u7")));
        } finally {
            Logger.getLogger(UtilsTest.class).removeAppender(appender);
        }
        // The line names the calling method, the user from the id parameter and the remote
        // address.
        assertTrue(log.toString(), log.toString().contains("[handleRequest] for user: [u7] from Remote Address [10.0.0.9]"));
    }

    /**
     * Gives the method that calls logRequest a known name to look for in the log.
     */
    private void handleRequest(HttpServletRequest request) {
        Utils.logRequest(request);
    }

    @Test
    public void methodAndCallerNames() {
        // getCurrentMethodName names the method that calls it; getParentMethodName and
        // getParentClassName, called from a helper, name that helper's caller.
        assertEquals("methodAndCallerNames", Utils.getCurrentMethodName());
        assertEquals("methodAndCallerNames", callee());
        assertEquals(UtilsTest.class.getName(), calleeClass());
    }

    private static String callee() {
        return Utils.getParentMethodName();
    }

    private static String calleeClass() {
        return Utils.getParentClassName();
    }
}
