package com.seltarel.timelogger.bean.network;

/**
 * 封装的是后台返回了json数据，但是没有数据
 * "code": "0",
 *  "message": "同步成功",
 *  "data": {  //这一行就忽略了
 *      "success_list": [],
 *      "update_list": [],
 *      "delete_list": [],
 *      "fail_list": []
 *  }
 */
public class SimpleResponse extends NetBeanInfo {

}
