package com.evronia.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

public class ShaPasswordEncoder {

    /**
     * Prohibit the instantiation of this class.
     */
    private ShaPasswordEncoder() {
    }

    /**
     * @return hex SHA digest of the password merged with its salt as password{salt}
     */
    public static String encodePassword(String password, String salt) {
        try {
            // "SHA" is the JCA name of SHA-1, so the digest is 20 bytes.
            MessageDigest digest = MessageDigest.getInstance("SHA");
            // For password "pw" and salt "s" this digests "pw{s}"; a null salt gives "pw{null}".
            byte[] hash = digest.digest((password + "{" + salt + "}").getBytes(StandardCharsets.UTF_8));
            // Lower-case hex, always 40 characters for the 20-byte digest.
            return HexFormat.of().formatHex(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
