/*
 * Holds the state of one resumable operation driven by SuspendOwner.process: the value it was
 * resumed with, a state word, and the maps, key iterator, current entry, previous value and flow
 * it works over between suspensions.
 */
package app.coroutine;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sync.SyncFlow;

public final class ResumeContinuation extends ContinuationImpl {
   public Object result;
   public int resultState;
   public final SuspendOwner owner;
   public MapEntryHolder currentEntry;
   public Map sourceMap, targetMap;
   public Iterator keyIterator;
   public Object previousValue;
   public SyncFlow flow;
   public ResumeContinuation(SuspendOwner owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }
   @Override
   public Object invokeSuspend(Object obj) {
      this.result = obj;
      // Sets the sign bit of resultState, keeping its lower bits, before handing this object back
      // to owner.process.
      resultState |= Integer.MIN_VALUE;
      return owner.process(this);
   }
}
