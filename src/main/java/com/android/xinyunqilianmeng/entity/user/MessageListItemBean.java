/*
 * Empty type with no fields or methods; it carries no data.
 */
package com.android.xinyunqilianmeng.entity.user;

public class MessageListItemBean {
}
