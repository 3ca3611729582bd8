package com.ixlelin.zfw.ui.model;

/**
 * The pending orders that can be revoked: the same answer as DelegateModel, under the name the
 * revoke screens use.
 */
public class RevokeModel extends DelegateModel {
}
