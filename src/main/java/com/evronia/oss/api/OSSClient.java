/*
 * Sends three signed REST calls to OSS over one shared Commons HttpClient. listBucket issues a GET
 * with optional query parameters, createGroup posts group XML with the group sub-resource, and
 * listGroupIndex issues a GET carrying the x-oss-file-group header. Each call builds a
 * virtual-host URL through getUrl and goes through execute, which signs the request with sign and
 * turns status codes of 300 and above into HttpException. XML answers are parsed by Utils into
 * response objects before each method releases its connection in finally.
 */
package com.evronia.oss.api;

import com.evronia.oss.module.ListBucketResponse;
import com.evronia.oss.module.ListGroupIndexResponse;
import com.evronia.oss.module.Response;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.apache.commons.httpclient.util.DateUtil;
import org.apache.commons.httpclient.util.URIUtil;

/**
 * Client of the OSS REST calls that the Aliyun SDK does not offer: bucket listing with the object type, object
 * group creation and the group index.
 */
public class OSSClient {

    private static final String CONTENT_TYPE_XML = "application/xml";

    /**
     * Read once per instance, with the default used when OSSEndpoint is unset; getUrl takes only
     * its scheme, host and port, so any path is ignored.
     */
    private final URI endpoint = URI.create(System.getProperty("OSSEndpoint", "http://oss.storage.example/"));

    private final String accessId;

    private final String accessKey;

    /**
     * The multi-threaded connection manager lets one client instance serve concurrent calls.
     */
    private final HttpClient httpClient = new HttpClient(new MultiThreadedHttpConnectionManager());

    public OSSClient(String accessId, String accessKey) {
        this.accessId = accessId;
        this.accessKey = accessKey;
    }

    public ListBucketResponse listBucket(String bucket, String prefix, String marker, String maxKeys, String delimiter)
            throws HttpException, IOException {
        GetMethod method = new GetMethod(getUrl(bucket, ""));
        List<NameValuePair> query = new ArrayList<NameValuePair>();
        addParameter(query, "prefix", prefix);
        addParameter(query, "marker", marker);
        addParameter(query, "max-keys", maxKeys);
        addParameter(query, "delimiter", delimiter);
        method.setQueryString(query.toArray(new NameValuePair[query.size()]));
        try {
            // The signed resource is just "/bucket/", so the listing parameters are not covered by
            // the signature.
            int statusCode = execute(method, bucket, "", null);
            // The body is parsed inside try, before releaseConnection in finally would discard the
            // stream.
            return new ListBucketResponse(statusCode, Utils.parseXml(method.getResponseBodyAsStream()));
        } finally {
            method.releaseConnection();
        }
    }

    public Response createGroup(String bucket, String groupName, String groupRequestXml) throws HttpException,
            IOException {
        // "?group" is appended after path encoding so it stays a query, and the same sub-resource
        // is passed to sign so that the signature covers it.
        PostMethod method = new PostMethod(getUrl(bucket, groupName) + "?group");
        // The header must be set before execute, because sign copies Content-Type into the string
        // to sign; if it were set later, the signature would not match the request.
        method.setRequestHeader("Content-Type", CONTENT_TYPE_XML);
        method.setRequestEntity(new StringRequestEntity(groupRequestXml, CONTENT_TYPE_XML, "UTF-8"));
        try {
            return new Response(execute(method, bucket, groupName, "group"));
        } finally {
            method.releaseConnection();
        }
    }

    public ListGroupIndexResponse listGroupIndex(String bucket, String groupName) throws HttpException, IOException {
        GetMethod method = new GetMethod(getUrl(bucket, groupName));
        // The empty value still counts: sign lowercases the name, sees the x-oss- prefix and adds
        // the line "x-oss-file-group:".
        method.setRequestHeader("x-oss-file-group", "");
        try {
            int statusCode = execute(method, bucket, groupName, null);
            return new ListGroupIndexResponse(statusCode, Utils.parseXml(method.getResponseBodyAsStream()));
        } finally {
            method.releaseConnection();
        }
    }

    private String getUrl(String bucket, String object) throws HttpException {
        String port = (-1 != endpoint.getPort()) ? ":" + endpoint.getPort() : "";
        return endpoint.getScheme() + "://" + bucket + "." + endpoint.getHost() + port + "/"
                + URIUtil.encodePath(object, "UTF-8");
    }

    private static void addParameter(List<NameValuePair> query, String name, String value) {
        if (null != value) {
            query.add(new NameValuePair(name, value));
        }
    }

    /**
     * Signs and sends the request.
     *
     * @return the status code of a successful answer
     * @throws HttpException when the answer is an error
     */
    private int execute(HttpMethod method, String bucket, String object, String subResource) throws HttpException,
            IOException {
        sign(method, bucket, object, subResource);
        int statusCode = httpClient.executeMethod(method);
        // Redirects count as errors too, and the error body is read here while the caller's
        // finally has not yet released the connection.
        if (statusCode >= 300) {
            throw new HttpException("OSS error " + statusCode + ": " + method.getResponseBodyAsString());
        }
        return statusCode;
    }

    private void sign(HttpMethod method, String bucket, String object, String subResource) {
        // One date value goes both into the Date header and into the string to sign, so the two
        // always agree.
        String date = DateUtil.formatDate(new Date());
        method.setRequestHeader("Date", date);
        // The string to sign is the verb, Content-MD5, Content-Type and Date, each on its own
        // line, then the sorted x-oss- headers and the canonical resource; an absent header leaves
        // an empty line.
        StringBuilder data = new StringBuilder(method.getName()).append('\n');
        data.append(getHeader(method, "Content-MD5")).append('\n');
        data.append(getHeader(method, "Content-Type")).append('\n');
        data.append(date).append('\n');
        // TreeMap orders the lowercased names, and if a name occurs twice the later header's value
        // wins.
        Map<String, String> ossHeaders = new TreeMap<String, String>();
        for (Header header : method.getRequestHeaders()) {
            String name = header.getName().toLowerCase();
            if (name.startsWith("x-oss-")) {
                ossHeaders.put(name, header.getValue().trim());
            }
        }
        for (Map.Entry<String, String> header : ossHeaders.entrySet()) {
            data.append(header.getKey()).append(':').append(header.getValue()).append('\n');
        }
        // The canonical resource uses the raw object name, not the encoded path of the URL;
        // listBucket yields "/b/" and createGroup yields "/b/name?group".
        data.append('/').append(bucket).append('/').append(object);
        if (null != subResource) {
            data.append('?').append(subResource);
        }
        try {
            // HMAC-SHA1 keyed with the access key, Base64-encoded and sent as "OSS id:signature".
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(accessKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String signature = Base64.getEncoder().encodeToString(
                    mac.doFinal(data.toString().getBytes(StandardCharsets.UTF_8)));
            method.setRequestHeader("Authorization", "OSS " + accessId + ":" + signature);
        } catch (GeneralSecurityException e) {
            // HmacSHA1 is an algorithm every Java platform must provide, so a failure here is
            // wrapped unchecked instead of being declared.
            throw new IllegalStateException(e);
        }
    }

    private static String getHeader(HttpMethod method, String name) {
        Header header = method.getRequestHeader(name);
        return (null != header) ? header.getValue() : "";
    }
}
