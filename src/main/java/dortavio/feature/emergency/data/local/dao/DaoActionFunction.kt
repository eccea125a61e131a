/*
 * Acts as one function object whose behaviour is fixed at construction by an integer selector: ids
 * 0 to 3 each empty one table through a raw SQLiteConnection, ids 4 to 12 convert a string or JSON
 * argument, and any other id falls to the last branch. Each branch casts the untyped argument to
 * the type it needs, so a mismatched argument throws ClassCastException.
 */
package dortavio.feature.emergency.data.local.dao

import androidx.sqlite.SQLiteConnection
import com.amazonaws.kinesisvideo.signaling.model.Event
import com.google.gson.JsonElement
import dortavio.core.bt.utils.BtCodec

/** Runs one of several small actions, chosen by [id], on the given argument. */
class DaoActionFunction(private val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> {
            // Preparing and stepping once runs the DELETE, and the finally block closes the
            // statement even when step throws; the branch then yields Unit.
            val statement = (p1 as SQLiteConnection).prepare("DELETE FROM EMERGENCY_INSURANCE")
            try {
                statement.step()
                Unit
            } finally {
                statement.close()
            }
        }

        1 -> {
            val statement = (p1 as SQLiteConnection).prepare("DELETE FROM USER_SUBSCRIPTION")
            try {
                statement.step()
                Unit
            } finally {
                statement.close()
            }
        }

        2 -> {
            val statement = (p1 as SQLiteConnection).prepare("DELETE FROM emergency_service")
            try {
                statement.step()
                Unit
            } finally {
                statement.close()
            }
        }

        3 -> {
            val statement = (p1 as SQLiteConnection).prepare("DELETE FROM EMERGENCY_MY_INFO")
            try {
                statement.step()
                Unit
            } finally {
                statement.close()
            }
        }

        4 -> {
            BtCodec.hexToText(p1 as String)
        }

        5 -> {
            BtCodec.hexToText(p1 as String)
        }

        // toInt(16) reads the string as hexadecimal, so "1F" becomes "31", while a string that is
        // not hex throws NumberFormatException.
        6 -> {
            (p1 as String).toInt(16).toString()
        }

        7 -> {
            (p1 as String).toInt(16).toString()
        }

        8 -> {
            BtCodec.hexToText(p1 as String)
        }

        9 -> {
            p1 as Long
            Unit
        }

        10 -> {
            Event.a(p1 as String)
        }

        11 -> {
            Event.h(p1 as String)
        }

        12 -> {
            Event.c(p1 as JsonElement)
        }

        else -> {
            Event.f(p1 as JsonElement)
        }
    }
}
