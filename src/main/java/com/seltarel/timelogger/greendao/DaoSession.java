/*
 * Holds one DAO per entity table, and each DAO works on its own copy of the config that DaoMaster
 * registered. The constructor clones each config before starting its identity scope, so the entity
 * cache of the chosen type belongs to this session alone. Other sessions built from the same map
 * stay separate. It then binds each entity class to its DAO so that the session's generic calls
 * reach the right table. The getters return the same DAO instances for the whole life of the
 * session.
 */
package com.seltarel.timelogger.greendao;

import com.seltarel.timelogger.bean.greendao.OrderActivityBean;
import com.seltarel.timelogger.bean.greendao.TargetTimeBean;
import com.seltarel.timelogger.bean.greendao.TimeLoggerBean;
import com.seltarel.timelogger.bean.greendao.UserCategoryBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig orderActivityBeanDaoConfig;
    private final DaoConfig targetTimeBeanDaoConfig;
    private final DaoConfig timeLoggerBeanDaoConfig;
    private final DaoConfig userCategoryBeanDaoConfig;

    private final OrderActivityBeanDao orderActivityBeanDao;
    private final TargetTimeBeanDao targetTimeBeanDao;
    private final TimeLoggerBeanDao timeLoggerBeanDao;
    private final UserCategoryBeanDao userCategoryBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null for a DAO class that DaoMaster never registered, and clone would then
        // be called on null here.
        orderActivityBeanDaoConfig = daoConfigMap.get(OrderActivityBeanDao.class).clone();
        // This must follow the clone so the scope is set on this session's copy and not on the
        // shared config in the map.
        orderActivityBeanDaoConfig.initIdentityScope(type);

        targetTimeBeanDaoConfig = daoConfigMap.get(TargetTimeBeanDao.class).clone();
        targetTimeBeanDaoConfig.initIdentityScope(type);

        timeLoggerBeanDaoConfig = daoConfigMap.get(TimeLoggerBeanDao.class).clone();
        timeLoggerBeanDaoConfig.initIdentityScope(type);

        userCategoryBeanDaoConfig = daoConfigMap.get(UserCategoryBeanDao.class).clone();
        userCategoryBeanDaoConfig.initIdentityScope(type);

        // Built only after all four configs are ready. Each DAO gets its session-owned config and
        // this session.
        orderActivityBeanDao = new OrderActivityBeanDao(orderActivityBeanDaoConfig, this);
        targetTimeBeanDao = new TargetTimeBeanDao(targetTimeBeanDaoConfig, this);
        timeLoggerBeanDao = new TimeLoggerBeanDao(timeLoggerBeanDaoConfig, this);
        userCategoryBeanDao = new UserCategoryBeanDao(userCategoryBeanDaoConfig, this);

        // Maps entity class to DAO, so the inherited generic methods can look up the DAO by the
        // class of the entity they are given.
        registerDao(OrderActivityBean.class, orderActivityBeanDao);
        registerDao(TargetTimeBean.class, targetTimeBeanDao);
        registerDao(TimeLoggerBean.class, timeLoggerBeanDao);
        registerDao(UserCategoryBean.class, userCategoryBeanDao);
    }
    
    /**
     * Empties the entity caches of all four configs, so later loads read rows from the database
     * again instead of returning cached objects.
     */
    public void clearAllIdentityScopes() {
        orderActivityBeanDaoConfig.clearIdentityScope();
        targetTimeBeanDaoConfig.clearIdentityScope();
        timeLoggerBeanDaoConfig.clearIdentityScope();
        userCategoryBeanDaoConfig.clearIdentityScope();
    }

    public OrderActivityBeanDao getOrderActivityBeanDao() {
        return orderActivityBeanDao;
    }

    public TargetTimeBeanDao getTargetTimeBeanDao() {
        return targetTimeBeanDao;
    }

    public TimeLoggerBeanDao getTimeLoggerBeanDao() {
        return timeLoggerBeanDao;
    }

    public UserCategoryBeanDao getUserCategoryBeanDao() {
        return userCategoryBeanDao;
    }

}
