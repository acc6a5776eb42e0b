/*
 * Holds one consultation entry as a plain HibernateObject bean: the User it belongs to, the
 * clinical notes taken during the consultation, a timestamp, and a block of client details. Each
 * property is a private field with a getter and setter that store or return the value unchanged.
 * Nothing here validates, trims or defaults input, and nulls pass straight through. Apart from
 * time, every value is a String, including age, birth date and call time, so this class enforces
 * no format or range on any of them.
 */
package com.dravitor.photoupload.dao;

import com.dravitor.photoupload.hibernate.HibernateObject;

import java.util.Date;

public class AdvisoryInformation  extends HibernateObject {
	/**
	 * Identifier kept as a String; nothing in this class generates or checks it, so it stays null
	 * until setId is called.
	 */
	private String id;
	/**
	 * Holds the whole User object rather than a user id, so readers reach the user's own
	 * properties directly.
	 */
	private User user;//用户
	private String firstnurse;// 首诊护士其他
	private String doctorname;// 接诊医生姓名
	private String allergyrecord;// 过敏史
	private String advisoryevent;// 咨询事件
	private String advisoryresult;// 咨询结果
	private String importantabnormal;// 重要结果和异常结果
	private String advice;// 咨询建议
	/**
	 * A yes/no answer kept as free text instead of a boolean, so how it is spelled depends
	 * entirely on whoever sets it.
	 */
	private String abnormalreturnvisit;// 异常是否回访
	private String advisoryaudiorecord;// 咨询当日录音
	/**
	 * The only Date-typed field. setTime keeps the caller's Date object itself, so changing that
	 * object later also changes what getTime returns.
	 */
	private Date time;
	
	/**
	 * The client fields from here down are independent free-text Strings. Nothing keeps related
	 * ones consistent with each other, such as the age and the birth year and month.
	 */
	private String kehuleibie; // 客户类别
	private String kehutonghuashijian; // 通话时间
	private String kehuzixunneirong; // 客户咨询内容
	private String kehuxingming; // 客户姓名
	private String kehuminzu; // 客户民族
	/**
	 * Age held as text, so a value such as 45 arrives as the String "45" and must be parsed before
	 * any numeric comparison.
	 */
	private String kehunianling; // 客户年龄
	private String kehuchushnegnianyue; // 客户出生年月
	/**
	 * Stored verbatim with no length or checksum test.
	 */
	private String kehushengfenzhenghao; // 客户身份证号
	private String kehushoujihao; // 客户手机号
	private String kehuhunyinzhuangkuang; // 客户婚姻状况
	private String kehuwenhuachengdu; // 客户文化程度
	private String kehudianziyoujian;//客户电子邮件
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public User getUser() {
		return user;
	}
	public void setUser(User user) {
		this.user = user;
	}
	public String getFirstnurse() {
		return firstnurse;
	}
	public void setFirstnurse(String firstnurse) {
		this.firstnurse = firstnurse;
	}
	public String getDoctorname() {
		return doctorname;
	}
	public void setDoctorname(String doctorname) {
		this.doctorname = doctorname;
	}
	public String getAllergyrecord() {
		return allergyrecord;
	}
	public void setAllergyrecord(String allergyrecord) {
		this.allergyrecord = allergyrecord;
	}
	public String getAdvisoryevent() {
		return advisoryevent;
	}
	public void setAdvisoryevent(String advisoryevent) {
		this.advisoryevent = advisoryevent;
	}
	public String getAdvisoryresult() {
		return advisoryresult;
	}
	public void setAdvisoryresult(String advisoryresult) {
		this.advisoryresult = advisoryresult;
	}
	public String getImportantabnormal() {
		return importantabnormal;
	}
	public void setImportantabnormal(String importantabnormal) {
		this.importantabnormal = importantabnormal;
	}
	public String getAdvice() {
		return advice;
	}
	public void setAdvice(String advice) {
		this.advice = advice;
	}
	public String getAbnormalreturnvisit() {
		return abnormalreturnvisit;
	}
	public void setAbnormalreturnvisit(String abnormalreturnvisit) {
		this.abnormalreturnvisit = abnormalreturnvisit;
	}
	public String getAdvisoryaudiorecord() {
		return advisoryaudiorecord;
	}
	public void setAdvisoryaudiorecord(String advisoryaudiorecord) {
		this.advisoryaudiorecord = advisoryaudiorecord;
	}
	public Date getTime() {
		return time;
	}
	public void setTime(Date time) {
		this.time = time;
	}
	public String getKehuleibie() {
		return kehuleibie;
	}
	public void setKehuleibie(String kehuleibie) {
		this.kehuleibie = kehuleibie;
	}
	public String getKehutonghuashijian() {
		return kehutonghuashijian;
	}
	public void setKehutonghuashijian(String kehutonghuashijian) {
		this.kehutonghuashijian = kehutonghuashijian;
	}
	public String getKehuzixunneirong() {
		return kehuzixunneirong;
	}
	public void setKehuzixunneirong(String kehuzixunneirong) {
		this.kehuzixunneirong = kehuzixunneirong;
	}
	public String getKehuxingming() {
		return kehuxingming;
	}
	public void setKehuxingming(String kehuxingming) {
		this.kehuxingming = kehuxingming;
	}
	public String getKehuminzu() {
		return kehuminzu;
	}
	public void setKehuminzu(String kehuminzu) {
		this.kehuminzu = kehuminzu;
	}
	public String getKehunianling() {
		return kehunianling;
	}
	public void setKehunianling(String kehunianling) {
		this.kehunianling = kehunianling;
	}
	public String getKehuchushnegnianyue() {
		return kehuchushnegnianyue;
	}
	public void setKehuchushnegnianyue(String kehuchushnegnianyue) {
		this.kehuchushnegnianyue = kehuchushnegnianyue;
	}
	public String getKehushengfenzhenghao() {
		return kehushengfenzhenghao;
	}
	public void setKehushengfenzhenghao(String kehushengfenzhenghao) {
		this.kehushengfenzhenghao = kehushengfenzhenghao;
	}
	public String getKehushoujihao() {
		return kehushoujihao;
	}
	public void setKehushoujihao(String kehushoujihao) {
		this.kehushoujihao = kehushoujihao;
	}
	public String getKehuhunyinzhuangkuang() {
		return kehuhunyinzhuangkuang;
	}
	public void setKehuhunyinzhuangkuang(String kehuhunyinzhuangkuang) {
		this.kehuhunyinzhuangkuang = kehuhunyinzhuangkuang;
	}
	public String getKehuwenhuachengdu() {
		return kehuwenhuachengdu;
	}
	public void setKehuwenhuachengdu(String kehuwenhuachengdu) {
		this.kehuwenhuachengdu = kehuwenhuachengdu;
	}
	public String getKehudianziyoujian() {
		return kehudianziyoujian;
	}
	public void setKehudianziyoujian(String kehudianziyoujian) {
		this.kehudianziyoujian = kehudianziyoujian;
	}

	

}
