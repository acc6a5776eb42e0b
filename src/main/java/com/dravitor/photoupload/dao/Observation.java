/*
 * Holds one record made of 27 short fields and 27 String fields, where each String has the name of
 * one short field with a loc_ prefix, together with a String id, a link to an MRCD and a
 * last-modified Date, extending HibernateObject. Outside clearData, each field is read and written
 * only through its own getter and setter, which do no checks. clearData puts all 54 paired fields
 * back to the values a new instance starts with, 0 and null, while id, mrcd and latestModifiedDate
 * are left as they are.
 */
package com.dravitor.photoupload.dao;

import com.dravitor.photoupload.hibernate.HibernateObject;

import java.util.Date;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * at its Java default: 0 for the shorts, null for the references.
 */
public class Observation extends HibernateObject {
	/**
	 * The linked MRCD object; setMrcd stores any reference given, null included, and clearData
	 * leaves it in place.
	 */
	private MRCD mrcd;
	/**
	 * No method here creates or checks this value, so it stays null until setId is called, and
	 * clearData does not reset it.
	 */
	private String id;
	/**
	 * Primitive shorts, so each reads 0 when never set and can never be null; a caller holding an
	 * int must cast it, and values outside -32768..32767 wrap, for example (short) 40000 gives
	 * -25536.
	 */
	private short PleuralEffusion, AorticRegurgitation, MitralValveRegurgitation, TricuspidValveRegurgitation,LVThrombus, LAThrombus, RVThrombus, RAThrombus,
		NonCompaction, Hypertrophy, PericardialEffusion, Trabeculation, RVTrabeculation, PulmonaryRegurgitation, PulmonaryStenosis,
		VentricularSeptalDefect, AtrialSeptalDefect, LeftAtrium, DesAortaDiam, AscendAortaDiam, ArchAortaDiam, RightAtrium,
		SeptalWallThickness, MitralStenosis, TricuspidStenosis, AorticStenosis, Others;
	
	/**
	 * Each String goes with the short field whose name follows the loc_ prefix; each starts null,
	 * takes any String without length or content checks, and is written independently of its short
	 * partner, so one may be filled while the other stays empty.
	 */
	private String loc_PleuralEffusion, loc_AorticRegurgitation, loc_MitralValveRegurgitation, loc_TricuspidValveRegurgitation, loc_LVThrombus,loc_LAThrombus, loc_RVThrombus, loc_RAThrombus,
	loc_NonCompaction, loc_Hypertrophy, loc_PericardialEffusion, loc_Trabeculation, loc_RVTrabeculation, loc_PulmonaryRegurgitation, loc_PulmonaryStenosis,
	loc_VentricularSeptalDefect, loc_AtrialSeptalDefect, loc_LeftAtrium, loc_DesAortaDiam, loc_AscendAortaDiam, loc_ArchAortaDiam, loc_RightAtrium,
	loc_SeptalWallThickness, loc_MitralStenosis, loc_TricuspidStenosis, loc_AorticStenosis, loc_Others;
	/**
	 * Not updated by any method in this class, clearData included; it changes only through
	 * setLatestModifiedDate.
	 */
	private Date latestModifiedDate;
	
	/**
	 * Keeps the given Date instance itself, so later changes the caller makes to that object show
	 * up here as well.
	 */
	public void setLatestModifiedDate(Date latestModifiedDate) {
		this.latestModifiedDate = latestModifiedDate;
	}

	public Date getLatestModifiedDate() {
		return this.latestModifiedDate;
	}
	public MRCD getMrcd() {
		return mrcd;
	}
	public void setMrcd(MRCD mrcd) {
		this.mrcd = mrcd;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * From here on each short getter returns its field and each setter overwrites it; the field
	 * name starts with a capital and the parameter with a lower-case letter, so the bare name on
	 * the left is the field, and giving the parameter the field's exact spelling would turn the
	 * assignment into a self-assignment that leaves the field unchanged.
	 */
	public short getPleuralEffusion() {
		return PleuralEffusion;
	}
	public void setPleuralEffusion(short pleuralEffusion) {
		PleuralEffusion = pleuralEffusion;
	}
	public short getAorticRegurgitation() {
		return AorticRegurgitation;
	}
	public void setAorticRegurgitation(short aorticRegurgitation) {
		AorticRegurgitation = aorticRegurgitation;
	}
	public short getMitralValveRegurgitation() {
		return MitralValveRegurgitation;
	}
	public void setMitralValveRegurgitation(short mitralValveRegurgitation) {
		MitralValveRegurgitation = mitralValveRegurgitation;
	}
	public short getTricuspidValveRegurgitation() {
		return TricuspidValveRegurgitation;
	}
	public void setTricuspidValveRegurgitation(short tricuspidValveRegurgitation) {
		TricuspidValveRegurgitation = tricuspidValveRegurgitation;
	}
	/**
	 * By the JavaBeans naming rule this getter yields the property name LVThrombus, kept
	 * capitalised because its first two letters are upper case, while getPleuralEffusion yields
	 * pleuralEffusion; tools that map by property name see those forms.
	 */
	public short getLVThrombus() {
		return LVThrombus;
	}
	/**
	 * The four thrombus setters all use the parameter name thrombus, yet each writes only its own
	 * field, so setting one leaves the other three as they were.
	 */
	public void setLVThrombus(short thrombus) {
		LVThrombus = thrombus;
	}
	public short getLAThrombus() {
		return LAThrombus;
	}
	public void setLAThrombus(short thrombus) {
		LAThrombus = thrombus;
	}
	public short getRVThrombus() {
		return RVThrombus;
	}
	public void setRVThrombus(short thrombus) {
		RVThrombus = thrombus;
	}
	public short getRAThrombus() {
		return RAThrombus;
	}
	public void setRAThrombus(short thrombus) {
		RAThrombus = thrombus;
	}
	public short getNonCompaction() {
		return NonCompaction;
	}
	public void setNonCompaction(short nonCompaction) {
		NonCompaction = nonCompaction;
	}
	public short getHypertrophy() {
		return Hypertrophy;
	}
	public void setHypertrophy(short hypertrophy) {
		Hypertrophy = hypertrophy;
	}
	public short getPericardialEffusion() {
		return PericardialEffusion;
	}
	public void setPericardialEffusion(short pericardialEffusion) {
		PericardialEffusion = pericardialEffusion;
	}
	public short getTrabeculation(){
		return Trabeculation;
	}
	public void setTrabeculation(short trabeculation) {
		Trabeculation = trabeculation;
	}
	
	/**
	 * RVTrabeculation is a separate field from Trabeculation; writing either one never changes the
	 * other, and clearData zeroes both.
	 */
	public short getRVTrabeculation(){
		return RVTrabeculation;
	}
	public void setRVTrabeculation(short trabeculation) {
		RVTrabeculation = trabeculation;
	}
	public short getPulmonaryRegurgitation() {
		return PulmonaryRegurgitation;
	}
	public void setPulmonaryRegurgitation(short pulmonaryRegurgitation) {
		PulmonaryRegurgitation = pulmonaryRegurgitation;
	}
	public short getPulmonaryStenosis() {
		return PulmonaryStenosis;
	}
	public void setPulmonaryStenosis(short pulmonaryStenosis) {
		PulmonaryStenosis = pulmonaryStenosis;
	}
	public short getVentricularSeptalDefect() {
		return VentricularSeptalDefect;
	}
	public void setVentricularSeptalDefect(short ventricularSeptalDefect) {
		VentricularSeptalDefect = ventricularSeptalDefect;
	}
	public short getAtrialSeptalDefect() {
		return AtrialSeptalDefect;
	}
	public void setAtrialSeptalDefect(short atrialSeptalDefect) {
		AtrialSeptalDefect = atrialSeptalDefect;
	}
	public short getLeftAtrium() {
		return LeftAtrium;
	}
	public void setLeftAtrium(short leftAtrium) {
		LeftAtrium = leftAtrium;
	}
	/**
	 * DesAortaDiam, AscendAortaDiam and ArchAortaDiam hold whole shorts like the rest, so a
	 * fractional value has to be rounded or scaled by the caller before it fits.
	 */
	public short getDesAortaDiam() {
		return DesAortaDiam;
	}
	public void setDesAortaDiam(short desAortaDiam) {
		DesAortaDiam = desAortaDiam;
	}
	public short getAscendAortaDiam() {
		return AscendAortaDiam;
	}
	public void setAscendAortaDiam(short ascendAortaDiam) {
		AscendAortaDiam = ascendAortaDiam;
	}
	public short getArchAortaDiam() {
		return ArchAortaDiam;
	}
	public void setArchAortaDiam(short archAortaDiam) {
		ArchAortaDiam = archAortaDiam;
	}
	public short getRightAtrium() {
		return RightAtrium;
	}
	public void setRightAtrium(short rightAtrium) {
		RightAtrium = rightAtrium;
	}
	public short getSeptalWallThickness() {
		return SeptalWallThickness;
	}
	public void setSeptalWallThickness(short septalWallThickness) {
		SeptalWallThickness = septalWallThickness;
	}
	public short getMitralStenosis() {
		return MitralStenosis;
	}
	public void setMitralStenosis(short mitralStenosis) {
		MitralStenosis = mitralStenosis;
	}
	public short getTricuspidStenosis() {
		return TricuspidStenosis;
	}
	public void setTricuspidStenosis(short tricuspidStenosis) {
		TricuspidStenosis = tricuspidStenosis;
	}
	public short getAorticStenosis() {
		return AorticStenosis;
	}
	public void setAorticStenosis(short aorticStenosis) {
		AorticStenosis = aorticStenosis;
	}
	/**
	 * Returns the short Others field, which is distinct from the String loc_Others reached through
	 * getLoc_Others.
	 */
	public short getOthers() {
		return Others;
	}
	public void setOthers(short others) {
		Others = others;
	}
	/**
	 * Each String getter below hands back the stored reference as is: null before its setter runs
	 * or after clearData, otherwise exactly the object last passed in.
	 */
	public String getLoc_PleuralEffusion() {
		return loc_PleuralEffusion;
	}
	public void setLoc_PleuralEffusion(String loc_PleuralEffusion) {
		this.loc_PleuralEffusion = loc_PleuralEffusion;
	}
	public String getLoc_AorticRegurgitation() {
		return loc_AorticRegurgitation;
	}
	public void setLoc_AorticRegurgitation(String loc_AorticRegurgitation) {
		this.loc_AorticRegurgitation = loc_AorticRegurgitation;
	}
	public String getLoc_MitralValveRegurgitation() {
		return loc_MitralValveRegurgitation;
	}
	public void setLoc_MitralValveRegurgitation(String loc_MitralValveRegurgitation) {
		this.loc_MitralValveRegurgitation = loc_MitralValveRegurgitation;
	}
	public String getLoc_TricuspidValveRegurgitation() {
		return loc_TricuspidValveRegurgitation;
	}
	public void setLoc_TricuspidValveRegurgitation(
			String loc_TricuspidValveRegurgitation) {
		this.loc_TricuspidValveRegurgitation = loc_TricuspidValveRegurgitation;
	}
	public String getLoc_LVThrombus() {
		return loc_LVThrombus;
	}
	public void setLoc_LVThrombus(String loc_LVThrombus) {
		this.loc_LVThrombus = loc_LVThrombus;
	}
	public String getLoc_LAThrombus() {
		return loc_LAThrombus;
	}
	public void setLoc_LAThrombus(String loc_LAThrombus) {
		this.loc_LAThrombus = loc_LAThrombus;
	}
	public String getLoc_RVThrombus() {
		return loc_RVThrombus;
	}
	public void setLoc_RVThrombus(String loc_RVThrombus) {
		this.loc_RVThrombus = loc_RVThrombus;
	}
	public String getLoc_RAThrombus() {
		return loc_RAThrombus;
	}
	public void setLoc_RAThrombus(String loc_RAThrombus) {
		this.loc_RAThrombus = loc_RAThrombus;
	}
	public String getLoc_NonCompaction() {
		return loc_NonCompaction;
	}
	public void setLoc_NonCompaction(String loc_NonCompaction) {
		this.loc_NonCompaction = loc_NonCompaction;
	}
	public String getLoc_Hypertrophy() {
		return loc_Hypertrophy;
	}
	public void setLoc_Hypertrophy(String loc_Hypertrophy) {
		this.loc_Hypertrophy = loc_Hypertrophy;
	}
	public String getLoc_PericardialEffusion() {
		return loc_PericardialEffusion;
	}
	public void setLoc_PericardialEffusion(String loc_PericardialEffusion) {
		this.loc_PericardialEffusion = loc_PericardialEffusion;
	}
	public String getLoc_Trabeculation() {
		return loc_Trabeculation;
	}
	public void setLoc_Trabeculation(String loc_Trabeculation) {
		this.loc_Trabeculation = loc_Trabeculation;
	}
	public String getLoc_RVTrabeculation() {
		return loc_RVTrabeculation;
	}
	public void setLoc_RVTrabeculation(String loc_RVTrabeculation) {
		this.loc_RVTrabeculation = loc_RVTrabeculation;
	}
	public String getLoc_PulmonaryRegurgitation() {
		return loc_PulmonaryRegurgitation;
	}
	public void setLoc_PulmonaryRegurgitation(String loc_PulmonaryRegurgitation) {
		this.loc_PulmonaryRegurgitation = loc_PulmonaryRegurgitation;
	}
	public String getLoc_PulmonaryStenosis() {
		return loc_PulmonaryStenosis;
	}
	public void setLoc_PulmonaryStenosis(String loc_PulmonaryStenosis) {
		this.loc_PulmonaryStenosis = loc_PulmonaryStenosis;
	}
	public String getLoc_VentricularSeptalDefect() {
		return loc_VentricularSeptalDefect;
	}
	public void setLoc_VentricularSeptalDefect(String loc_VentricularSeptalDefect) {
		this.loc_VentricularSeptalDefect = loc_VentricularSeptalDefect;
	}
	public String getLoc_AtrialSeptalDefect() {
		return loc_AtrialSeptalDefect;
	}
	public void setLoc_AtrialSeptalDefect(String loc_AtrialSeptalDefect) {
		this.loc_AtrialSeptalDefect = loc_AtrialSeptalDefect;
	}
	public String getLoc_LeftAtrium() {
		return loc_LeftAtrium;
	}
	public void setLoc_LeftAtrium(String loc_LeftAtrium) {
		this.loc_LeftAtrium = loc_LeftAtrium;
	}
	public String getLoc_DesAortaDiam() {
		return loc_DesAortaDiam;
	}
	public void setLoc_DesAortaDiam(String loc_DesAortaDiam) {
		this.loc_DesAortaDiam = loc_DesAortaDiam;
	}
	public String getLoc_AscendAortaDiam() {
		return loc_AscendAortaDiam;
	}
	public void setLoc_AscendAortaDiam(String loc_AscendAortaDiam) {
		this.loc_AscendAortaDiam = loc_AscendAortaDiam;
	}
	public String getLoc_ArchAortaDiam() {
		return loc_ArchAortaDiam;
	}
	public void setLoc_ArchAortaDiam(String loc_ArchAortaDiam) {
		this.loc_ArchAortaDiam = loc_ArchAortaDiam;
	}
	public String getLoc_RightAtrium() {
		return loc_RightAtrium;
	}
	public void setLoc_RightAtrium(String loc_RightAtrium) {
		this.loc_RightAtrium = loc_RightAtrium;
	}
	public String getLoc_SeptalWallThickness() {
		return loc_SeptalWallThickness;
	}
	public void setLoc_SeptalWallThickness(String loc_SeptalWallThickness) {
		this.loc_SeptalWallThickness = loc_SeptalWallThickness;
	}
	public String getLoc_MitralStenosis() {
		return loc_MitralStenosis;
	}
	public void setLoc_MitralStenosis(String loc_MitralStenosis) {
		this.loc_MitralStenosis = loc_MitralStenosis;
	}
	public String getLoc_TricuspidStenosis() {
		return loc_TricuspidStenosis;
	}
	public void setLoc_TricuspidStenosis(String loc_TricuspidStenosis) {
		this.loc_TricuspidStenosis = loc_TricuspidStenosis;
	}
	public String getLoc_AorticStenosis() {
		return loc_AorticStenosis;
	}
	public void setLoc_AorticStenosis(String loc_AorticStenosis) {
		this.loc_AorticStenosis = loc_AorticStenosis;
	}
	public String getLoc_Others() {
		return loc_Others;
	}
	/**
	 * The parameter is named others but the value goes to loc_Others; the short Others field is
	 * written only by setOthers and clearData.
	 */
	public void setLoc_Others(String others) {
		this.loc_Others = others;
	}
	/**
	 * Empties the record's content by writing all 54 paired fields directly rather than through
	 * the setters; id, mrcd and latestModifiedDate are not touched, so the date keeps whatever it
	 * held unless the caller sets it. A field added to the class is reset here only if a line for
	 * it is added too.
	 */
	public void clearData(){
		// Zero is also the starting value of a primitive short, so after this block the 27 shorts
		// match a freshly built Observation.
		this.PleuralEffusion = 0;
		this.AorticRegurgitation = 0;
		this.MitralValveRegurgitation = 0;
		this.TricuspidValveRegurgitation = 0;
		this.LVThrombus = 0;
		this.LAThrombus = 0;
		this.RVThrombus = 0;
		this.RAThrombus = 0;
		this.NonCompaction = 0;
		this.Hypertrophy = 0;
		this.PericardialEffusion = 0;
		this.Trabeculation = 0;
		this.RVTrabeculation = 0;
		this.PulmonaryRegurgitation = 0;
		this.PulmonaryStenosis = 0;
		this.VentricularSeptalDefect = 0;	
		this.AtrialSeptalDefect = 0;
		this.LeftAtrium = 0;
		this.DesAortaDiam = 0;
		this.AscendAortaDiam = 0;
		this.ArchAortaDiam = 0;
		this.RightAtrium = 0;
		this.SeptalWallThickness = 0;
		this.MitralStenosis = 0;
		this.TricuspidStenosis = 0;
		this.AorticStenosis = 0;
		this.Others = 0;
		// Null matches the starting value of the loc_ Strings, so a cleared record reads the same
		// as a new one through every String getter.
		this.loc_PleuralEffusion = null;
		this.loc_AorticRegurgitation = null;
		this.loc_MitralValveRegurgitation = null;
		this.loc_TricuspidValveRegurgitation = null;
		this.loc_LVThrombus = null;
		this.loc_LAThrombus = null;
		this.loc_RVThrombus = null;
		this.loc_RAThrombus = null;
		this.loc_NonCompaction = null;
		this.loc_Hypertrophy = null;
		this.loc_PericardialEffusion = null;
		this.loc_Trabeculation = null;
		this.loc_RVTrabeculation = null;
		this.loc_PulmonaryRegurgitation = null;
		this.loc_PulmonaryStenosis = null;
		this.loc_VentricularSeptalDefect = null;	
		this.loc_AtrialSeptalDefect = null;
		this.loc_LeftAtrium = null;
		this.loc_DesAortaDiam = null;
		this.loc_AscendAortaDiam = null;
		this.loc_ArchAortaDiam = null;
		this.loc_RightAtrium = null;
		this.loc_SeptalWallThickness = null;
		this.loc_MitralStenosis = null;
		this.loc_TricuspidStenosis = null;
		this.loc_AorticStenosis = null;
		this.loc_Others = null;
	}
}
