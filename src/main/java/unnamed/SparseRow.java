/*
 * Stores a row's nonzero coefficients in slots of three same-length arrays, linked through
 * nextIndices starting at head. add and put splice each new id after the last entry with a smaller
 * id. Each insertion increments the variable's usageCount and calls addToRow with the system;
 * remove, and add when a sum cancels, reverse this. New slots come from tail+1 until the arrays
 * fill, then from freed slots marked -1, and otherwise from doubling all three arrays. Positional
 * lookups walk the links and stop after size steps.
 */
package unnamed;

import java.util.Arrays;

// Sparse row of coefficients, kept as a linked list ordered by variable id inside parallel arrays.
public final class SparseRow {
  /**
   * Count of linked entries; every traversal also stops after this many steps.
   */
  public int size = 0;

  /**
   * Length the arrays are grown to when no free slot exists, doubling 8, 16, 32.
   */
  public int capacity = 8;

  public int[] variables = new int[8];

  public int[] nextIndices = new int[8];

  public float[] coefficients = new float[8];

  /**
   * Slot of the first entry, or -1 when the row is empty.
   */
  public int head = -1;

  /**
   * While full is false the next insertion goes to tail+1; once full, tail holds the most recently
   * freed slot.
   */
  public int tail = -1;

  /**
   * Set once tail would pass the array end, and also in put once the live entries fill the arrays.
   */
  public boolean full = false;

  public final ConstraintSystem system;

  /**
   * Its data array, indexed by variable id, turns stored ids back into SolverVariable objects.
   */
  public final AdRequestTracker variableRegistry;

  public SparseRow(
      ConstraintSystem constraintSystem, AdRequestTracker variableRegistry) {
    this.system = constraintSystem;
    this.variableRegistry = variableRegistry;
  }

  // Adds f to the variable's coefficient; entries that fall within the epsilon are unlinked.
  public final void add(SolverVariable solverVariable, float f, boolean detachVariable) {
    // Increments under 0.001 in magnitude leave the row untouched and use no slot.
    if (f > -0.001F && f < 0.001F)
      return;
    int mHead = this.head;
    ConstraintSystem constraintSystem = this.system;
    // Empty row: slot 0 becomes the sole entry.
    if (mHead == -1) {
      this.head = 0;
      this.coefficients[0] = f;
      this.variables[0] = solverVariable.id;
      this.nextIndices[0] = -1;
      solverVariable.usageCount++;
      solverVariable.addToRow(constraintSystem);
      this.size++;
      if (!this.full) {
        int i = this.tail + 1;
        this.tail = i;
        int[] indices = this.variables;
        if (i >= indices.length) {
          this.full = true;
          this.tail = indices.length - 1;
        }
      }
      return;
    }
    // previous ends as the last slot whose id is below the new id, the point where insertion keeps
    // ids ascending.
    int smal = 0;
    int index = mHead, previous = -1;
    for (;
         index != -1 && smal < this.size; index = this.nextIndices[index], smal++) {
      int variableId = this.variables[index];
      int v = solverVariable.id;
      if (variableId == v) {
        float[] coefficients = this.coefficients;
        float added = coefficients[index] + f;
        float EPSILON = 0.001f;
        // A sum such as 0.5 + -0.4995 falls inside the band, is snapped to 0, and its entry is
        // unlinked.
        if (added > -EPSILON && added < EPSILON) {
          added = 0;
        }
        coefficients[index] = added;
        if (added == 0) {
          if (index == this.head) {
            this.head = this.nextIndices[index];
          } else {
            nextIndices[previous] = this.nextIndices[index];
          }
          if (detachVariable) {
            solverVariable.removeFromRow(constraintSystem);
          }
          // When full, the unlinked slot becomes the next insertion slot.
          if (this.full) {
            this.tail = index;
          }
          --solverVariable.usageCount;
          this.size--;
        }
        return;
      }
      if (variableId < v) {
        previous = index;
      }
    }
    // Candidate slot: tail+1 while not full, otherwise tail itself if remove marked it -1.
    int currentEmptyIndex = this.tail;
    if (this.full) {
      if (this.variables[currentEmptyIndex] != -1) {
        currentEmptyIndex = this.variables.length;
      }
    } else {
      currentEmptyIndex++;
    }
    // A -1 slot can exist elsewhere whenever fewer live entries than slots remain, so scan for the
    // first one.
    if (currentEmptyIndex >= this.variables.length &&
        this.size < this.variables.length) {
      for (int i = 0; i < this.variables.length; i++) {
        if (this.variables[i] == -1) {
          currentEmptyIndex = i;
          break;
        }
      }
    }
    // No free slot: with 8 entries the arrays grow to 16, the entry goes into slot 8, and tail
    // goes to 7 and then 8.
    if (currentEmptyIndex >= this.variables.length) {
      currentEmptyIndex = this.variables.length;
      this.capacity *= 2;
      this.full = false;
      this.tail = currentEmptyIndex - 1;
      this.coefficients =
          Arrays.copyOf(this.coefficients, this.capacity);
      this.variables =
          Arrays.copyOf(this.variables, this.capacity);
      this.nextIndices =
          Arrays.copyOf(this.nextIndices, this.capacity);
    }
    this.variables[currentEmptyIndex] = solverVariable.id;
    this.coefficients[currentEmptyIndex] = f;
    // Link after previous, or become the new head when no smaller id exists.
    if (previous != -1) {
      this.nextIndices[currentEmptyIndex] = this.nextIndices[previous];
      this.nextIndices[previous] = currentEmptyIndex;
    } else {
      this.nextIndices[currentEmptyIndex] = this.head;
      this.head = currentEmptyIndex;
    }
    solverVariable.usageCount++;
    solverVariable.addToRow(constraintSystem);
    this.size++;
    if (!this.full) {
      this.tail++;
    }
    if (this.tail >= this.variables.length) {
      this.full = true;
      this.tail = this.variables.length - 1;
    }
  }

  /**
   * Detaches each linked variable from the system and resets the indices; array contents stay and
   * are overwritten by later inserts.
   */
  public final void clear() {
    int current = this.head, index = 0;
    for (; current != -1 && index < this.size; current = this.nextIndices[current], index++) {
      SolverVariable mVariable =
          ((SolverVariable[]) variableRegistry.data)[variables[current]];
      if (mVariable != null) {
        mVariable.removeFromRow(this.system);
      }
    }
    this.head = -1;
    this.tail = -1;
    this.full = false;
    this.size = 0;
  }

  /**
   * Linear walk by id; 0 when the variable has no entry.
   */
  public final float getCoefficient(SolverVariable solverVariable) {
    int index = this.head, smal = 0;
    for (; index != -1 && smal < this.size; index = this.nextIndices[index], smal++) {
      if (this.variables[index] == solverVariable.id) {
        return this.coefficients[index];
      }
    }
    return 0.0f;
  }

  public final int getSize() {
    return this.size;
  }

  /**
   * Returns the variable at list position n, counting from 0 in link order, or null when n is out
   * of range.
   */
  public final SolverVariable getVariableAt(int n) {
    int index = this.head, counter = 0;
    for (; index != -1 && counter < this.size; index = this.nextIndices[index], counter++) {
      if (counter == n) {
        return ((SolverVariable[])
                this.variableRegistry.data)[this.variables[index]];
      }
    }
    return null;
  }

  /**
   * Positional counterpart of getVariableAt; 0 when the position is out of range.
   */
  public final float getCoefficientAt(int theIndex) {
    int current = this.head,count = 0;
    for (; current != -1 && count < this.size; current = this.nextIndices[current], count++) {
      if (count == theIndex) {
        return this.coefficients[current];
      }
    }
    return 0.0f;
  }

  /**
   * Sets rather than adds, with no epsilon band. A value of 0 removes the entry, and an existing
   * id is overwritten in place with no usage change. A new id is slotted and linked as in add.
   */
  public final void put(
      SolverVariable solverVariable, float newValue) {
    if (newValue == 0) {
      remove(solverVariable, true);
      return;
    }
    int index = this.head;
    ConstraintSystem constraintSystem = this.system;
    if (index == -1) {
      this.head = 0;
      this.coefficients[0] = newValue;
      this.variables[0] = solverVariable.id;
      this.nextIndices[0] = -1;
      solverVariable.usageCount++;
      solverVariable.addToRow(constraintSystem);
      this.size++;
      if (!this.full) {
        int i = this.tail + 1;
        this.tail = i;
        int[] indices = this.variables;
        if (i >= indices.length) {
          this.full = true;
          this.tail = indices.length - 1;
        }
      }
      return;
    }
    int smal = 0, previous = -1;
    for (; index != -1 && smal < this.size; index = this.nextIndices[index], smal++) {
      int variableId = this.variables[index];
      int v = solverVariable.id;
      if (variableId == v) {
        this.coefficients[index] = newValue;
        return;
      }
      if (variableId < v) {
        previous = index;
      }
    }
    int currentEmptyIndex = this.tail;
    if (this.full) {
      if (this.variables[currentEmptyIndex] != -1)
        currentEmptyIndex = this.variables.length;
    } else {
      currentEmptyIndex++;
    }
    if (currentEmptyIndex >= this.variables.length &&
        this.size < this.variables.length) {
      for (int i = 0; i < this.variables.length; i++) {
        if (this.variables[i] == -1) {
          currentEmptyIndex = i;
          break;
        }
      }
    }
    if (currentEmptyIndex >= this.variables.length) {
      currentEmptyIndex = this.variables.length;
      this.capacity *= 2;
      this.full = false;
      this.tail = currentEmptyIndex - 1;
      this.coefficients =
          Arrays.copyOf(this.coefficients, this.capacity);
      this.variables =
          Arrays.copyOf(this.variables, this.capacity);
      this.nextIndices =
          Arrays.copyOf(this.nextIndices, this.capacity);
    }
    this.variables[currentEmptyIndex] = solverVariable.id;
    this.coefficients[currentEmptyIndex] = newValue;
    if (previous != -1) {
      this.nextIndices[currentEmptyIndex] = this.nextIndices[previous];
      this.nextIndices[previous] = currentEmptyIndex;
    } else {
      this.nextIndices[currentEmptyIndex] = this.head;
      this.head = currentEmptyIndex;
    }
    solverVariable.usageCount++;
    solverVariable.addToRow(constraintSystem);
    int i2 = this.size + 1;
    this.size = i2;
    if (!this.full) {
      this.tail++;
    }
    if (i2 >= this.variables.length) {
      this.full = true;
    }
    if (this.tail >= this.variables.length) {
      this.full = true;
      this.tail = this.variables.length - 1;
    }
  }

  /**
   * Unlinks the entry, marks its slot -1 for reuse and returns the old coefficient, or 0 when the
   * variable is absent.
   */
  public final float remove(SolverVariable solverVariable, boolean detachVariable) {
    int index = this.head;
    if (index == -1) {
      return 0.0f;
    }
    int counter = 0, previous = -1;
    while (index != -1 && counter < this.size) {
      if (this.variables[index] == solverVariable.id) {
        if (index == this.head) {
          this.head = this.nextIndices[index];
        } else {
          int[] links = this.nextIndices;
          links[previous] = links[index];
        }
        if (detachVariable) {
          solverVariable.removeFromRow(this.system);
        }
        solverVariable.usageCount--;
        this.size--;
        this.variables[index] = -1;
        // When full, the freed slot becomes the next insertion slot.
        if (this.full) {
          this.tail = index;
        }
        return this.coefficients[index];
      }
      int i = this.nextIndices[index];
      counter++;
      previous = index;
      index = i;
    }
    return 0.0f;
  }

  /**
   * Builds " -> coefficient : variable" pieces in link order.
   */
  @Override
  public final java.lang.String toString() {
    int index = this.head, counter = 0; 
    java.lang.String string = "";
    for (; index != -1 && counter < this.size; counter++) {
      string = StringHelper.newBuilder(StringHelper.newBuilder(StringHelper.concat(string, " -> ")).append(this.coefficients[index]).append(" : ")
                    .toString())
                   .append(
                       ((SolverVariable[]) this.variableRegistry.data)[this.variables[index]])
                   .toString();

      index = this.nextIndices[index];
    }
    return string;
  }
}
