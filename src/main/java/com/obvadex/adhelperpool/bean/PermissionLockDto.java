package com.obvadex.adhelperpool.bean;

/**
 * Reply of the permission rule (ttlp-permissionConfig-prod): whether reward videos first ask for
 * the phone-state permission.
 */
public class PermissionLockDto {

    public boolean permissionopen;
}
