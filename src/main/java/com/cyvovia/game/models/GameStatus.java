/*
 * Status values a game or instrument feed reports, such as Active or Disconnect.
 */
package com.cyvovia.game.models;

public enum GameStatus {
    Active,GameOver,Disconnect,MarketClosed,Inactive
}
