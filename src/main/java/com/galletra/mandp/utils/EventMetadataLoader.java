/*
 * Reads a capped batch of rows from a SQLite database and attaches name/value pairs from the
 * event_metadata table to each one. execute only forwards an Iterable to holder.c.p. apply first
 * fills the list for the path's own d() value. It then tops the list up from the other e_2 values
 * until the g.c() cap is reached. All collected ids are looked up in a single query.
 */
package com.galletra.mandp.utils;

import aa.l_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import ba.j;
import ba.t_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

import r9.e_2;
import u9.h_2;
import u9.s_2;

public final class EventMetadataLoader implements BottomNavigationView.a_2,ca.b_2.a_2,t_2.a_2 {

  public final Object source;
  public final Object target;

  public EventMetadataLoader(Object source, Object target){
    this.source = source;
    this.target = target;
  }

  @Override
  public Object apply(Object targetClass) {
    t_2 tse = (t_2) source;
    s_2 path = (s_2) target;
    SQLiteDatabase obj = (SQLiteDatabase) targetClass;
    ArrayList v = tse.j(obj, path, ( tse).g.c());
    e_2[] tt = e_2.values();
    for(e_2 ec : tt){
      if ( ec != path.d()) {
        // n is the room left under the cap. With a cap of 10 and 7 rows already collected, the
        // next call asks for at most 3, and the loop ends once n reaches zero.
        int n = ( tse).g.c() - v.size();
        if (n <= 0) {
          break;
        }
        v.addAll(tse.j(obj, path.e(ec), n));
      }
    }
    HashMap tj = new HashMap();
    StringBuilder ii = new StringBuilder("event_id IN (");

    for(int i = 0; i < v.size(); ++i) {
      ii.append(((j)v.get(i)).b());
      if (i < v.size() - 1) {
        ii.append(',');
      }
    }

    ii.append(')');
    Cursor ic = obj.query("event_metadata", new String[]{"event_id", "name", "value"}, ii.toString(),null,null,null, null);
    // tj ends up keyed by event id, with each key holding the set of name/value entries read from
    // the cursor.
    t_2.l(ic, new androidx.core.app.c_2(tj));
    ListIterator elbtest = v.listIterator();

    while(elbtest.hasNext()) {
      j ebd = (j)elbtest.next();
      if (tj.containsKey(ebd.b())) {
        h_2.a_2 ei =  ebd.a().i();
        Set set = (Set)tj.get(ebd.b());
        Iterator iterator = set.iterator();

        while(iterator.hasNext()) {
          t_2.b_2 ea = (t_2.b_2)iterator.next();
          ei.a(( ea).a, ( ea).b);
        }
        long el = ebd.b();
        s_2 el2 = ebd.c();
        h_2 eh = ei.b();
        // Rows with no metadata stay as they are. Matched rows are replaced in place through the
        // ListIterator, so the list keeps its order.
        elbtest.set(new ba.b_2(el, el2, eh));
      }
    }
    return v;
  }

  @Override
  public Object execute() {
    l_2 holder = (l_2) source;
    Iterable eventLst = (Iterable) target;
    holder.c.p(eventLst);
    return null;
  }
}
