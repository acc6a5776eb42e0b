/*
 * Starts an OSSStubServer on the port of the OSSEndpoint property, using the OSSAccessId and
 * OSSAccessKey values, so that the OSSUtility calls below reach it; it is stopped at the end. A
 * temp folder with a PNG and a text file under u1/study1 is synced to the bucket. The remote
 * lengths, a presigned URL and the parts of a group object built from the folder prefix are then
 * printed. Last, a MedicalRecord holding an MRCD and linked both ways to a Patient is cloned, and
 * the copy's ids and identity are printed.
 */
package example;

import com.dravitor.photoupload.dao.MRCD;
import com.dravitor.photoupload.dao.MedicalRecord;
import com.dravitor.photoupload.dao.Patient;
import com.evronia.core.util.OSSUtility;
import com.evronia.core.util.Utils;
import com.evronia.oss.module.GroupPart;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URI;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import oss.stub.OSSStubServer;

/**
 * Uses the library as an application would, with the OSS stand-in of stubs/ in place of Aliyun OSS: syncs a
 * folder holding an image, shares it, groups the folder, and deep-clones a small medical record.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // the host's part: the storage server that OSSEndpoint, OSSAccessId and OSSAccessKey point at
        OSSStubServer stub = new OSSStubServer(URI.create(System.getProperty("OSSEndpoint")).getPort(),
                System.getProperty("OSSAccessId"), System.getProperty("OSSAccessKey"));
        stub.start();

        File folder = Files.createTempDirectory("example").toFile();
        File study = new File(folder, "u1/study1");
        study.mkdirs();
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.ORANGE);
        graphics.fillOval(100, 50, 200, 200);
        graphics.dispose();
        ImageIO.write(image, "png", new File(study, "scan.png"));
        Files.write(new File(study, "report.txt").toPath(), "no finding".getBytes("UTF-8"));

        String bucket = OSSUtility.BUCKET_CLOUD;
        OSSUtility.syncFromLocal(bucket, folder);
        // The thumbnail name is never written here, so its printed length depends only on what
        // syncFromLocal uploads besides the two files.
        for (String name : new String[] {"u1/study1/scan.png", "u1/study1/thumb.scan.png.jpg", "u1/study1/report.txt"}) {
            System.out.println("remote length of " + name + ": " + OSSUtility.getRemoteObjectLength(bucket, name));
        }
        System.out.println("presigned URL: " + OSSUtility.generatePresignedUrl(bucket, "u1/study1/scan.png", 30));

        OSSUtility.createGroupObject(bucket, "u1/study1/", "u1/study1.group");
        for (GroupPart part : OSSUtility.getGroupParts(bucket, "u1/study1.group")) {
            System.out.println("group part " + part.getPartNumber() + ": " + part.getPartName() + ", "
                    + part.getPartSize() + " bytes");
        }

        String mrcdId = Utils.generateMRCDId("1.2.840.113619.2.55.3", "20240115", "Li Ming", "MR01");
        System.out.println("MRCD id: " + mrcdId);
        MedicalRecord record = new MedicalRecord();
        record.setId("record-1");
        record.setDiagnosis("normal");
        MRCD mrcd = new MRCD();
        mrcd.setId(mrcdId);
        record.setMrcd(mrcd);
        Patient patient = new Patient();
        patient.setId("patient-1");
        patient.setMedicalrecord(record);
        // The record and the patient now point at each other, a cycle that the clone below has to
        // get through.
        record.setPatient(patient);
        MedicalRecord clone = (MedicalRecord) record.clone();
        System.out.println("clone: " + clone.getId() + " (" + clone.getDiagnosis() + "), a new instance: "
                + (clone != record) + ", MRCD " + clone.getMrcd().getId() + ", patient " + clone.getPatient().getId()
                + ", a new instance: " + (clone.getPatient() != patient));

        stub.stop();
    }
}
