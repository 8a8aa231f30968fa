/*
 * Boots the application on an in-memory H2 database, writes notification rows directly with JDBC,
 * and checks what the scheduled processing leaves behind and the order findAll returns. The
 * imported Recorder logs each call to CALLS, and Failing throws on add.
 */
package com.melnelor.dasc.data.notification.impl;

import static org.junit.Assert.assertEquals;

import com.melnelor.dasc.data.notification.api.DataNotifiable;
import com.melnelor.dasc.data.notification.api.Notification;
import com.melnelor.dasc.data.notification.api.NotificationDmn;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Import;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:test")
@Import({DataNotificationProcesserTest.Recorder.class, DataNotificationProcesserTest.Failing.class})
public class DataNotificationProcesserTest {

    // A Vector because the scheduler thread appends while the test thread reads; static because
    // Spring, not the test, creates the handler beans.
    static final List<String> CALLS = new Vector<>();

    static class Recorder implements DataNotifiable {
        public void add(String text) { CALLS.add("add " + text); }
        public void modify(String text) { CALLS.add("modify " + text); }
        public void delete(String text) { CALLS.add("delete " + text); }
    }

    static class Failing extends Recorder {
        public void add(String text) { throw new IllegalStateException(text); }
    }

    @Autowired
    JdbcTemplate jdbc;

    @Autowired
    NotificationDmn notificationDmn;

    // Rows of (handler, type, text, seconds from now), in one statement: a scheduled run sees all or none.
    void insert(Object... rows) {
        jdbc.update("DELETE FROM notification");
        // Four parameters per row; the offset is divided by 86400 because NOW() plus a number adds
        // days, so 3 means three seconds later.
        jdbc.update("INSERT INTO notification (notifiable_name, operation_type, event_text, fail_count, created_time)"
                + " VALUES " + String.join(",", Collections.nCopies(rows.length / 4, "(?, ?, ?, 0, NOW() + ? / 86400.0)")), rows);
    }

    @Test
    public void scheduledRunDispatchesByTheRules() throws Exception {
        String recorder = Recorder.class.getCanonicalName();
        // By time: f fails, n names no bean, and a, b, c map to add, modify, delete; x, with
        // unknown type 7, is dropped without a call, and last comes latest.
        insert(recorder, 3, "c", 3, recorder, 1, "a", 1, recorder, 2, "b", 2, Failing.class.getCanonicalName(), 1, "f", 0,
                "none", 1, "n", 0, recorder, 7, "x", 4, recorder, 1, "last", 5);
        // Polls for at most about 25 seconds, until the latest row is handled.
        for (int i = 0; i < 250 && !CALLS.contains("add last"); i++) {
            Thread.sleep(100);
        }
        assertEquals(Arrays.asList("add a", "modify b", "delete c", "add last"), CALLS);
        // Only the failed and unmatched rows remain, in insertion order.
        assertEquals(Arrays.asList("f 1", "n 0"),
                jdbc.queryForList("SELECT event_text || ' ' || fail_count FROM notification ORDER BY id", String.class));
    }

    @Test
    public void findAllGivesOldestFirst() {
        // Inserted newest first, so the expected order comes from created time, not insertion.
        insert("none", 1, "new", 1, "none", 1, "old", 0);
        assertEquals(Arrays.asList("old", "new"),
                notificationDmn.findAll().stream().map(Notification::getEventText).collect(Collectors.toList()));
    }
}
