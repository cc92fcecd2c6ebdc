/*
 * Read-only role record that the game builds once and hands to reportGameRole, with all five
 * values, the level included, kept as strings.
 */
package com.belnonor.game.sdk.data.bean;

/**
 * 游戏上报的角色信息
 */
public class GameRoleInfo {
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    private String roleLevel;

    /**
     * Five strings in a row: swapping two still compiles, so keep the order server id, server
     * name, role id, role name, level.
     */
    public GameRoleInfo(String serverId, String serverName, String roleId, String roleName, String roleLevel) {
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }
}
