/*
 * Exercises the two DAOs of the database that AppDatabase.Companion.getDatabase returns. Each test
 * first empties its table, so the counts do not depend on rows other tests left, then inserts rows
 * and reads them back through the queries. The text test checks paging, newest-first order and a
 * null translation. The voice test checks lookup by a list of ids and by LIKE patterns, and it
 * checks that deleting a single row reports one.
 */
package com.rentetix.translator.data.source.local.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean;
import com.rentetix.translator.data.source.local.database.bean.VoiceTransBean;
import com.rentetix.translator.data.source.local.database.dao.TextTransHistoryDao;
import com.rentetix.translator.data.source.local.database.dao.VoiceTransDao;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The translation history job: records go into the app's Room database and come back by its queries. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Test
    public void textHistoryIsStoredPagedAndDeleted() {
        TextTransHistoryDao dao = AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).textTransHistoryDao();
        dao.clear();
        // insert returns the new row id, which is used below for order and deletion.
        long first = dao.insert(new TextTransHistoryBean("en", "zh-CHS", "hello", "ni hao"));
        long second = dao.insert(new TextTransHistoryBean("en", "fr", "cat", null));

        List<TextTransHistoryBean> page = dao.getHistoryByPage(1);
        assertEquals(2, page.size());
        // The later insert comes first, so a page is ordered newest first.
        assertEquals(second, page.get(0).getHistoryId());
        assertNull(page.get(0).getDstContent());
        assertEquals("ni hao", page.get(1).getDstContent());
        // With two rows, page 2 is empty, so a page holds at least two rows.
        assertEquals(0, dao.getHistoryByPage(2).size());

        dao.deleteByHistoryId(first);
        assertEquals(1, dao.count());
        assertEquals(0, dao.getHistoryByHistoryId(first).size());
    }

    @Test
    public void voiceRecordsAreFoundByIdsAndText() {
        VoiceTransDao dao = AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).voiceTransDao();
        dao.delete();
        // An id of 0 lets the database assign one, and insertAll returns the ids in argument
        // order.
        long[] ids = dao.insertAll(new VoiceTransBean(0, "en", "zh-CHS", "good morning", "zao", true),
                new VoiceTransBean(0, "zh-CHS", "en", "wan an", "good night", false));

        assertEquals(2, dao.loadAllByIds(new int[]{(int) ids[0], (int) ids[1]}).size());
        // The arguments are LIKE patterns: wan% matches the source and good% the target, which
        // picks the second record; no match gives null.
        VoiceTransBean found = dao.findByName("wan%", "good%");
        assertEquals(ids[1], found.getId());
        assertEquals(false, found.isLeft());
        assertNull(dao.findByName("none", "none"));
        // deleteId returns the number of rows it removed.
        assertEquals(1, dao.deleteId(ids[0]));
        assertEquals(1, dao.getAll().size());
    }
}
