#!/usr/bin/env python3
"""Writes src/main/assets/enml.db, the dictionary that AppDatabase opens from its asset.

The schema is the one AppDatabase_Impl creates and validates, with Room's identity hash in
room_master_table and user_version 1. The rows are a handful of English words, their stems (the
comma-separated ids of the words they come from) and Malayalam meanings of several types.
"""
import os
import sqlite3
import sys

SCHEMA = [
    "CREATE TABLE IF NOT EXISTS `relations_en_ml` (`_id` INTEGER NOT NULL, `id_en` INTEGER NOT NULL, `id_ml` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`_id`))",
    "CREATE TABLE IF NOT EXISTS `words_en` (`_id` INTEGER NOT NULL, `word` TEXT NOT NULL, `stems` TEXT NOT NULL, PRIMARY KEY(`_id`))",
    "CREATE INDEX IF NOT EXISTS `no_case_index` ON `words_en` (`word`)",
    "CREATE TABLE IF NOT EXISTS `words_ml` (`_id` INTEGER NOT NULL, `word` TEXT NOT NULL, PRIMARY KEY(`_id`))",
    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
]
IDENTITY_HASH = "a90edaf3ead811584d81f4aef8474c11"
VERSION = 1

# (_id, word, stems)
WORDS_EN = [
    (1, "run", "1"),
    (2, "run out", "1"),
    (3, "runner", "1"),
    (4, "running", "1"),
    (5, "book", "5"),
    (6, "books", "5"),
    (7, "water", "7"),
    (8, "good", "8"),
    (9, "go", "9"),
    (10, "went", "9"),
]
# (_id, word)
WORDS_ML = [
    (1, "ഓട്ടം"),
    (2, "ഓടുക"),
    (3, "തീർന്നുപോകുക"),
    (4, "ഓട്ടക്കാരൻ"),
    (5, "ഓടുന്ന"),
    (6, "പുസ്തകം"),
    (7, "ബുക്ക് ചെയ്യുക"),
    (8, "പുസ്തകങ്ങൾ"),
    (9, "വെള്ളം"),
    (10, "ജലം"),
    (11, "നനയ്ക്കുക"),
    (12, "നല്ല"),
    (13, "നന്മ"),
    (14, "പോകുക"),
    (15, "പോയി"),
]
# (id_en, id_ml, type)
RELATIONS = [
    (1, 1, "n"), (1, 2, "v"),
    (2, 3, "phrv"),
    (3, 4, "n"),
    (4, 5, "a"), (4, 1, "n"),
    (5, 6, "n"), (5, 7, "v"),
    (6, 8, "n"),
    (7, 9, "n"), (7, 10, "n"), (7, 11, "v"),
    (8, 12, "a"), (8, 13, "n"),
    (9, 14, "v"),
    (10, 15, "v"),
]


def main(path):
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    for sql in SCHEMA:
        db.execute(sql)
    db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", (IDENTITY_HASH,))
    db.executemany("INSERT INTO words_en (_id, word, stems) VALUES (?, ?, ?)", WORDS_EN)
    db.executemany("INSERT INTO words_ml (_id, word) VALUES (?, ?)", WORDS_ML)
    db.executemany("INSERT INTO relations_en_ml (_id, id_en, id_ml, type) VALUES (?, ?, ?, ?)",
                   [(i + 1,) + relation for i, relation in enumerate(RELATIONS)])
    db.execute("PRAGMA user_version = %d" % VERSION)
    db.commit()
    db.execute("VACUUM")
    db.close()


if __name__ == "__main__":
    main(sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(__file__), "..", "src", "main", "assets", "enml.db"))
