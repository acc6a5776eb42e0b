package com.evronia.ejb.user;

import javax.ejb.Remote;

@Remote
public interface UserBeanRemote {

    /**
     * 根据id查询用户
     *
     * @param id 用户id
     * @return 查询到的用户
     */
    ChcEjbUser getById(String id);

    /**
     * 通过username查询用户
     *
     * @param username 用户名
     * @return 查询到的用户
     */
    ChcEjbUser getByUsername(String username);

    /**
     * 传入ChcEjbUser实例，创建或更新用户
     *
     * @param chcEjbUser 创建或更新的数据
     * @param isNew      是否新建该用户
     * @return 更新操作后查询到的用户
     */
    ChcEjbUser createOrUpdate(ChcEjbUser chcEjbUser, boolean isNew);

    ChcEjbUser getMostCurrentCreatedCellPhoneUserByRealIP(String realIP);

    long countCreatedCellPhoneUserByRealIP(String realIP);

    /**
     * Returns a long, while CloudBeanRemote.getServerTime returns a String; callers using both
     * must convert between the two forms.
     */
    long getServerTime();
}
