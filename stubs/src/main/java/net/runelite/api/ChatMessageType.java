// Game stand-in: chat message type.
package net.runelite.api;

public enum ChatMessageType {
    GAMEMESSAGE
}
