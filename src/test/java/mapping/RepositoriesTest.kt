/*
 * Opens the dictionary, user and billing Room databases the same way the app does, with the
 * dictionary copied from the bundled enml.db asset. It then checks reading and writing through the
 * repositories and through the flows that map query results. JUnit makes a new instance for each
 * test, so each test opens its own databases and close() releases them afterwards.
 */
package mapping

import android.app.Application
import androidx.room.Room
import app.favourites.FavouriteEntity
import app.favourites.HistoryEntity
import com.synorio.maldictionary.billing.localdb.LocalBillingDatabase
import com.synorio.maldictionary.data.db.app.AppDatabase
import com.synorio.maldictionary.data.db.user.UserDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The databases built as the app's graph builds them, read and written through the repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val appDatabase = Room.databaseBuilder(context, AppDatabase::class.java, "enml.db")
        .createFromAsset("enml.db").fallbackToDestructiveMigration().build()
    private val userDatabase = Room.databaseBuilder(context, UserDatabase::class.java, "user-db").build()
    private val dictionary = DictionaryRepository(appDatabase.wordDao(), userDatabase.favouriteDao())

    @After
    fun close() {
        appDatabase.close()
        userDatabase.close()
    }

    @Test
    fun prefixQueryFindsWordsAndStemsLeadToTheirWords() = runBlocking {
        val found = SuggestionsFlow(dictionary.dictionaryDao.search("run")).first()
        // The search matches by prefix and returns this exact order, phrases included.
        assertEquals(listOf("run", "run out", "runner", "running"), found.map { it.word })
        assertEquals(emptyList<String>(), dictionary.dictionaryDao.search("xyz").first())
        val running = dictionary.dictionaryDao.search("running").first().single()
        // stems holds word ids as a comma-separated string, and for "running" it leads to the id
        // of "run".
        val stems = running.stems.split(",").map { it.toInt() }
        assertEquals(listOf("run"), dictionary.getItems(stems).first().map { it.word })
        // the items keep the order of the ids asked for
        assertEquals(listOf("went", "run"), dictionary.getItems(listOf(10, 1)).first().map { it.word })
    }

    @Test
    fun meaningsComeBackWithTheirTypes() = runBlocking {
        val meanings = dictionary.dataSource.getMeanings(7).nonEmptyList().first()
        val byType = meanings.groupBy({ it.label }, { it.text })
        // Grouping the meanings of word 7 by their type label gives two nouns and one verb, each
        // list in query order.
        assertEquals(mapOf("n" to listOf("ജലം", "വെള്ളം"), "v" to listOf("നനയ്ക്കുക")), byType)
    }

    @Test
    fun favouriteIsAddedListedCheckedAndDeleted() = runBlocking {
        val favourites = FavouriteRepository(userDatabase.favouriteDao())
        favourites.favouriteDao.insert(FavouriteEntity(0, 7))
        assertEquals(listOf(7), FavouriteIdsFlow(favourites.dao.getFavourites()).first())
        // The word's isFavourite flag is read from the user database, so it follows both the
        // insert and the removal.
        assertTrue(dictionary.getWord(7).first()!!.isFavourite)
        favourites.dataSource.remove(7)
        assertEquals(emptyList<Int>(), FavouriteIdsFlow(favourites.dao.getFavourites()).first())
        assertFalse(dictionary.getWord(7).first()!!.isFavourite)
    }

    @Test
    fun historyKeepsOneRowPerWordNewestFirst() = runBlocking {
        val history = HistoryRepository(userDatabase.historyDao())
        history.historyDao.insert(HistoryEntity(0, 1))
        history.historyDao.insert(HistoryEntity(0, 7))
        // Inserting word 1 again keeps one row for it and moves it ahead of 7.
        history.historyDao.insert(HistoryEntity(0, 1))
        assertEquals(listOf(1, 7), RecentIdsFlow(history.historyDao.getAll()).first())
        history.remove(1)
        assertEquals(listOf(7), RecentIdsFlow(history.historyDao.getAll()).first())
        history.clearAll()
        assertEquals(emptyList<Int>(), RecentIdsFlow(history.historyDao.getAll()).first())
    }

    @Test
    fun entitlementIsUnpaidUntilStored() = runBlocking {
        // Built inside this test and closed at its end, since no other test uses it.
        val billing = Room.databaseBuilder(context, LocalBillingDatabase::class.java, "purchase-db")
            .fallbackToDestructiveMigration().build()
        val purchases = PurchaseRepository(billing.purchaseDao())
        // Before any row is stored, the user flow emits null.
        assertNull(purchases.userDao.getUser().first())
        billing.purchaseDao().insert(app.event.ClearEvent(isPremiumVersion = true))
        assertTrue(purchases.dao.getUser().first()!!.cleared)
        billing.close()
    }
}
