package com.welravel.fbscore.network.model.fixture_teams;

/**
 * One substitute of a team's subs list. Nothing reads its content in this version, so it declares no fields.
 */
public class Sub {
}
