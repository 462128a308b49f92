package com.welravel.fbscore.analytics.events;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;
import com.welravel.fbscore.di.ComponentFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionEventTest {

    @Test
    public void builderResolvesTheKeysTemplateThroughTheBridge() {
        Application app = ApplicationProvider.getApplicationContext();
        ComponentFactory.getComponent().attach(app);

        ActionEvent event = ActionEvent.builder("match_followed", new AppBaseData(app.getPackageName()))
                .teams("Man Utd", "Leeds")
                .build();

        assertEquals("match followed", event.getAction());
        assertEquals("man_utd", event.getTags().get("team1"));
        assertEquals("leeds", event.getTags().get("team2"));
    }
}
