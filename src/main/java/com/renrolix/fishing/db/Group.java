/*
 * Plain data holder for a group, stored through Group_Adapter in the `group` table and
 * Serializable for Java serialization.
 */
package com.renrolix.fishing.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * 分组
 */
public class Group extends BaseModel implements Serializable {

  // 分组Id
  private long Id;

  // 分组名
  private String GroupName;

  // 分组头像
  private String GroupPic;

  // 分组说明
  private String GroupDetail;

  // 成员数
  private int PNum;

  // 是否加入
  private boolean HasJoin;

  public long getId() {
    return Id;
  }

  public void setId(long id) {
    Id = id;
  }

  public String getGroupName() {
    return GroupName;
  }

  public void setGroupName(String groupName) {
    GroupName = groupName;
  }

  public String getGroupPic() {
    return GroupPic;
  }

  public void setGroupPic(String groupPic) {
    GroupPic = groupPic;
  }

  public String getGroupDetail() {
    return GroupDetail;
  }

  public void setGroupDetail(String groupDetail) {
    GroupDetail = groupDetail;
  }

  /**
   * PNum is an int, so a group read with a NULL or missing PNum column reports 0 rather than an
   * unknown count.
   */
  public int getPNum() {
    return PNum;
  }

  public void setPNum(int PNum) {
    this.PNum = PNum;
  }

  /**
   * HasJoin is neither written nor read by Group_Adapter, so a Group loaded from the table has it
   * false until it is set.
   */
  public boolean getHasJoin() {
    return HasJoin;
  }

  public void setHasJoin(boolean hasJoin) {
    HasJoin = hasJoin;
  }

}
