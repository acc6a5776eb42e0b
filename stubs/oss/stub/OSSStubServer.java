/*
 * Stand-in for Aliyun OSS, the object storage server, which cannot be reached here: a small in-memory server
 * on loopback, written from the requests that the Aliyun SDK 1.2.3 and com.evronia.oss.api.OSSClient send.
 * It serves bucket creation and ACL, object put, head and get (also presigned), listing with prefix, marker
 * and max-keys, object group creation and the group index, and checks each request's signature against the
 * one access id and key that it was started with. It speaks HTTP/1.1 on a plain ServerSocket, one request a
 * connection, because the SDK reads the answer's headers by their exact names (Content-Length, ETag), which the
 * JDK's com.sun.net.httpserver rewrites (Content-length, Etag).
 */
package oss.stub;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OSSStubServer {

    private static final Pattern PART = Pattern.compile(
            "<Part>\\s*<PartNumber>(\\d+)</PartNumber>\\s*<PartName>(.*?)</PartName>\\s*<ETag>(.*?)</ETag>\\s*</Part>",
            Pattern.DOTALL);

    /** Query parameters that OSS signs as sub-resources. */
    private static final List<String> SUB_RESOURCES = List.of("acl", "group");

    private final String accessId;

    private final String accessKey;

    private final ServerSocket serverSocket;

    private final Map<String, Map<String, StoredObject>> buckets = new ConcurrentHashMap<>();

    private static class StoredObject {
        byte[] data;
        String eTag;
        Date lastModified = new Date();
        List<String[]> parts; // number, name, size, ETag of each part of a group; null for a Normal object
    }

    private static class Request {
        String method;
        String bucket;
        String key;
        Map<String, String> query;
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        byte[] body;
    }

    private static class Answer {
        int status = 200;
        Map<String, String> headers = new LinkedHashMap<>();
        byte[] body = new byte[0];
    }

    public OSSStubServer(int port, String accessId, String accessKey) throws IOException {
        this.accessId = accessId;
        this.accessKey = accessKey;
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public void start() {
        Thread acceptor = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    new Thread(() -> serve(socket), "oss-stub-connection").start();
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }, "oss-stub");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public void stop() throws IOException {
        serverSocket.close();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        OSSStubServer stub = new OSSStubServer(Integer.parseInt(args[0]), args[1], args[2]);
        stub.start();
        System.out.println("OSS stand-in on http://localhost:" + stub.getPort() + "/");
        Thread.currentThread().join(); // serves until the process is stopped
    }

    private void serve(Socket socket) {
        try (socket) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            Request request = new Request();
            String[] requestLine = readLine(in).split(" ");
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                request.headers.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
            // The body is read only by its Content-Length, so a chunked body is not decoded here,
            // unlike OSS, which accepts chunked uploads.
            request.body = in.readNBytes(Integer.parseInt(request.headers.getOrDefault("Content-Length", "0")));
            request.method = requestLine[0];
            URI uri = URI.create(requestLine[1]);
            String host = request.headers.getOrDefault("Host", "").replaceFirst(":\\d+$", "");
            request.bucket = host.endsWith(".localhost") ? host.substring(0, host.length() - ".localhost".length()) : "";
            request.key = uri.getPath().substring(1);
            request.query = parseQuery(uri.getRawQuery());
            Answer answer;
            try {
                answer = handle(request);
            } catch (Exception e) {
                answer = error(500, "InternalError", String.valueOf(e));
            }
            send(socket.getOutputStream(), request, answer);
        } catch (Exception e) {
            // the client went away
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new IOException("connection closed");
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    private Answer handle(Request request) throws Exception {
        String method = request.method;
        String key = request.key;
        if (!isSigned(request)) {
            return error(403, "SignatureDoesNotMatch", "The request signature we calculated does not match");
        }
        Map<String, StoredObject> objects = buckets.get(request.bucket);
        Answer answer = new Answer();
        if (key.isEmpty() && "PUT".equals(method)) {
            // An x-oss-acl header is accepted but not stored in this stub, unlike OSS, which keeps
            // the ACL given for the bucket.
            buckets.putIfAbsent(request.bucket, new ConcurrentHashMap<>()); // creation, or an ACL change (x-oss-acl)
        } else if (null == objects) {
            answer = error(404, "NoSuchBucket", "The specified bucket does not exist.");
        } else if (key.isEmpty() && request.query.containsKey("acl")) {
            // This stub always reports the ACL as private, unlike OSS, which reports the ACL that
            // the bucket was created or changed with.
            answer.body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><AccessControlPolicy><Owner><ID>" + accessId
                    + "</ID><DisplayName>" + accessId + "</DisplayName></Owner><AccessControlList><Grant>private"
                    + "</Grant></AccessControlList></AccessControlPolicy>").getBytes(StandardCharsets.UTF_8);
        } else if (key.isEmpty() && "GET".equals(method)) {
            answer.body = listBucket(request.bucket, objects, request.query).getBytes(StandardCharsets.UTF_8);
        } else if ("PUT".equals(method)) {
            // Content-Type and x-oss-meta-* headers are dropped, and a Content-MD5 header is not
            // compared with the body. OSS stores that metadata and rejects a body whose digest
            // does not match.
            answer.headers.put("ETag", store(objects, key, request.body, null).eTag);
        } else if ("POST".equals(method) && request.query.containsKey("group")) {
            answer = createGroup(request.bucket, objects, key, new String(request.body, StandardCharsets.UTF_8));
        } else if (!objects.containsKey(key)) {
            answer = error(404, "NoSuchKey", "The specified key does not exist.");
        } else if (request.headers.containsKey("x-oss-file-group")) {
            answer.body = groupIndex(request.bucket, key, objects.get(key)).getBytes(StandardCharsets.UTF_8);
        } else if ("GET".equals(method) || "HEAD".equals(method)) {
            StoredObject object = objects.get(key);
            answer.headers.put("ETag", object.eTag);
            answer.headers.put("Last-Modified", httpDate(object.lastModified));
            // This stub always sends the whole body as application/octet-stream, ignoring any
            // Range header and returning no user metadata. OSS honours Range and returns the
            // content type and metadata that were stored with the object.
            answer.headers.put("Content-Type", "application/octet-stream");
            answer.body = object.data;
        } else {
            // A DELETE of an existing object ends here with 405 in this stub, whereas OSS deletes
            // the object.
            answer = error(405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
        }
        return answer;
    }

    private boolean isSigned(Request request) throws Exception {
        Map<String, String> query = request.query;
        String id;
        String signature;
        String date;
        if (query.containsKey("Signature")) {
            id = query.get("OSSAccessKeyId");
            signature = query.get("Signature");
            date = query.get("Expires");
            if (null == date || Long.parseLong(date) < System.currentTimeMillis() / 1000) {
                return false; // expired
            }
        } else {
            String authorization = request.headers.get("Authorization");
            if (null == authorization || !authorization.startsWith("OSS ") || !authorization.contains(":")) {
                return false;
            }
            id = authorization.substring(4, authorization.lastIndexOf(':'));
            signature = authorization.substring(authorization.lastIndexOf(':') + 1);
            date = request.headers.get("Date");
        }
        StringBuilder data = new StringBuilder(request.method).append('\n');
        data.append(request.headers.getOrDefault("Content-MD5", "")).append('\n');
        data.append(request.headers.getOrDefault("Content-Type", "")).append('\n');
        data.append(date).append('\n');
        Map<String, String> ossHeaders = new TreeMap<>();
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            String name = header.getKey().toLowerCase(Locale.ROOT);
            if (name.startsWith("x-oss-")) {
                ossHeaders.put(name, header.getValue());
            }
        }
        for (Map.Entry<String, String> header : ossHeaders.entrySet()) {
            data.append(header.getKey()).append(':').append(header.getValue()).append('\n');
        }
        data.append('/');
        if (!request.bucket.isEmpty()) {
            data.append(request.bucket).append('/').append(request.key);
        }
        String separator = "?";
        for (String subResource : SUB_RESOURCES) {
            if (query.containsKey(subResource)) {
                data.append(separator).append(subResource);
                separator = "&";
            }
        }
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(accessKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String expected = Base64.getEncoder().encodeToString(mac.doFinal(data.toString().getBytes(StandardCharsets.UTF_8)));
        return accessId.equals(id) && expected.equals(signature);
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (null != rawQuery) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                query.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static StoredObject store(Map<String, StoredObject> objects, String key, byte[] data, List<String[]> parts)
            throws Exception {
        StoredObject object = new StoredObject();
        object.data = data;
        object.parts = parts;
        StringBuilder md5 = new StringBuilder("\"");
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            md5.append(String.format("%02X", b));
        }
        object.eTag = md5.append('"').toString();
        objects.put(key, object);
        return object;
    }

    private static String listBucket(String bucket, Map<String, StoredObject> objects, Map<String, String> query) {
        String prefix = query.getOrDefault("prefix", "");
        String marker = query.getOrDefault("marker", "");
        int maxKeys = Math.min(1000, Integer.parseInt(query.getOrDefault("max-keys", "100")));
        StringBuilder contents = new StringBuilder();
        String lastKey = null;
        boolean truncated = false;
        int count = 0;
        for (Map.Entry<String, StoredObject> entry : new TreeMap<>(objects).entrySet()) {
            String key = entry.getKey();
            if (!key.startsWith(prefix) || key.compareTo(marker) <= 0) {
                continue;
            }
            if (count == maxKeys) {
                truncated = true;
                break;
            }
            StoredObject object = entry.getValue();
            contents.append("<Contents><Key>").append(escape(key)).append("</Key><LastModified>")
                    .append(isoDate(object.lastModified)).append("</LastModified><ETag>").append(escape(object.eTag))
                    .append("</ETag><Type>").append(null == object.parts ? "Normal" : "FileGroup")
                    .append("</Type><Size>").append(object.data.length)
                    .append("</Size><StorageClass>Standard</StorageClass></Contents>");
            lastKey = key;
            count++;
        }
        // The Delimiter element is always empty and no CommonPrefixes are built, so a delimiter in
        // the query is ignored. OSS instead groups keys under their common prefixes.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ListBucketResult><Name>" + bucket + "</Name><Prefix>"
                + escape(prefix) + "</Prefix><Marker>" + escape(marker) + "</Marker><MaxKeys>" + maxKeys
                + "</MaxKeys><Delimiter></Delimiter><IsTruncated>" + truncated + "</IsTruncated>"
                + (truncated ? "<NextMarker>" + escape(lastKey) + "</NextMarker>" : "") + contents
                + "</ListBucketResult>";
    }

    private static Answer createGroup(String bucket, Map<String, StoredObject> objects, String key, String request)
            throws Exception {
        List<String[]> parts = new ArrayList<>();
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        Matcher matcher = PART.matcher(request);
        while (matcher.find()) {
            String name = unescape(matcher.group(2));
            StoredObject part = objects.get(name);
            if (null == part || null != part.parts || !part.eTag.equals(unescape(matcher.group(3)))) {
                return error(400, "InvalidPart", "One or more of the specified parts could not be found: " + name);
            }
            parts.add(new String[] {matcher.group(1), name, String.valueOf(part.data.length), part.eTag});
            data.write(part.data);
        }
        if (parts.isEmpty()) {
            return error(400, "FileGroupTooSmall", "The group has no part.");
        }
        StoredObject group = store(objects, key, data.toByteArray(), parts);
        Answer answer = new Answer();
        answer.body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><CompleteFileGroupResult><Bucket>" + bucket
                + "</Bucket><Key>" + escape(key) + "</Key><ETag>" + escape(group.eTag) + "</ETag><Size>"
                + group.data.length + "</Size></CompleteFileGroupResult>").getBytes(StandardCharsets.UTF_8);
        return answer;
    }

    private static String groupIndex(String bucket, String key, StoredObject group) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><FileGroup><Bucket>")
                .append(bucket).append("</Bucket><Key>").append(escape(key)).append("</Key><ETag>")
                .append(escape(group.eTag)).append("</ETag><FileLength>").append(group.data.length)
                .append("</FileLength><FilePart>");
        for (String[] part : null != group.parts ? group.parts : List.<String[]>of()) {
            xml.append("<Part><ETag>").append(escape(part[3])).append("</ETag><PartName>").append(escape(part[1]))
                    .append("</PartName><PartNumber>").append(part[0]).append("</PartNumber><PartSize>")
                    .append(part[2]).append("</PartSize></Part>");
        }
        return xml.append("</FilePart></FileGroup>").toString();
    }

    private static void send(OutputStream out, Request request, Answer answer) throws IOException {
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(answer.status).append(answer.status < 300 ? " OK" : " Error")
                .append("\r\nDate: ").append(httpDate(new Date()))
                .append("\r\nx-oss-request-id: ").append(Long.toHexString(System.nanoTime()))
                .append("\r\nContent-Length: ").append(answer.body.length)
                .append("\r\nConnection: close\r\n");
        if (!answer.headers.containsKey("Content-Type") && answer.body.length > 0) {
            answer.headers.put("Content-Type", "application/xml");
        }
        for (Map.Entry<String, String> header : answer.headers.entrySet()) {
            head.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
        }
        out.write(head.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
        if (!"HEAD".equals(request.method)) {
            out.write(answer.body);
        }
        out.flush();
    }

    private static Answer error(int status, String code, String message) {
        Answer answer = new Answer();
        answer.status = status;
        answer.body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>"
                + escape(message) + "</Message><RequestId>" + Long.toHexString(System.nanoTime())
                + "</RequestId><HostId>localhost</HostId></Error>").getBytes(StandardCharsets.UTF_8);
        return answer;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String unescape(String text) {
        return text.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }

    private static String httpDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    private static String isoDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }
}
