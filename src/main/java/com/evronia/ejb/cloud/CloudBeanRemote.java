/*
 * Declares the remote contract for reading a user's medical records, images, files, shared records
 * and images, and body measurements, mostly keyed by a uid, a record id or a type code; nothing is
 * implemented here, so every result depends on the bean that implements it.
 */
package com.evronia.ejb.cloud;

import com.evronia.cloud.dao.BodyMassIndex;
import com.evronia.cloud.dao.CardiacRecord;
import com.evronia.cloud.dao.FatContent;
import com.evronia.cloud.dao.File;
import com.evronia.cloud.dao.Image;
import com.evronia.cloud.dao.MedicalRecord;

import java.util.List;
import java.util.Set;

import javax.ejb.Remote;

@Remote
public interface CloudBeanRemote {

    /**
     * 根据hashKey获取该用户的病历纪录
     *
     * @param hashKey 用户hashKey
     * @return 该用户的病历纪录
     */
    Set<MedicalRecord> getMedicalRecords(String hashKey);

    long countImages(String uid, short type);

    long countImagesUploadFromWeb(String uid, short type);

    Set<Image> getImages(String uid);

    Set<Image> getImagesByRange(String uid, short type, int start, int maxLength);

    long countFiles(String uid);

    Set<File> getFiles(String uid);

    Set<File> getFilesByRange(String uid, int start, int maxLength);

    File getFileById(String id);

    /**
     * This image query returns a List, so the implementation's ordering reaches the caller; the
     * Set results carry no order guaranteed by their type.
     */
    List<Image> getImagesByFolderName(String uid, boolean useMd5);

    MedicalRecord getMedicalRecordById(String id);

    Image getImageById(String id);

    String getServerTime();

    Set<MedicalRecord> getMedicalRecordsByLastAccessTime(String startTimestamp, String endTimestamp);

    Set<MedicalRecord> getSharedMedicalRecords(long heId);

    Set<Image> getSharedImages(String uid);

    Set<Image> getSharedImagesByRange(String uid, short type, int start, int maxLength);

    MedicalRecord getSharedMedicalRecordById(String recordId);

    long countSharedImages(String uid, short type);

    List<BodyMassIndex> getBMIByUid(String uid);

    List<CardiacRecord> getCardiacRecordByUid(String uid);

    List<FatContent> getFatContentByUid(String uid);

}
