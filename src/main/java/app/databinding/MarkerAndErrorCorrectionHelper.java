package app.databinding;

import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import callbacks.TaskCompletionCallback;
import galois.GaloisField;
import galois.GaloisPolynomial;
import mapping.GiftCardMapper;
import requests.FidoRequest;
import rpc.MessagingRpc;
import storage.MarkerFileStore;
import validation.ParameterChecks;

import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Which object each field holds depends on the constructor used. Each method casts the fields to
 * the types it needs, so calling a method on an instance built by another constructor throws
 * ClassCastException.
 */
public final class MarkerAndErrorCorrectionHelper implements Continuation,
    com.google.android.gms.common.api.internal.p_2 {
  public Object mFirstArgument;
  public Object mTaskArgument;

  /**
   * The owner goes to mTaskArgument and the dialog to mFirstArgument, the reverse of the
   * two-object constructor's order.
   */
  public MarkerAndErrorCorrectionHelper(com.google.android.gms.common.api.internal.p1_2 owner,
      AlertDialog dialog) {
    mTaskArgument = owner;
    mFirstArgument = dialog;
  }

  public MarkerAndErrorCorrectionHelper(Object obj, Object obj2) {
    mFirstArgument = obj;
    mTaskArgument = obj2;
  }

  /**
   * The framework Fragment is kept in mTaskArgument and the androidx Fragment in mFirstArgument.
   * The other field stays null.
   */
  public MarkerAndErrorCorrectionHelper(Fragment fragment) {
    ParameterChecks.checkNotNull(fragment, "fragment");
    mTaskArgument = fragment;
  }

  public MarkerAndErrorCorrectionHelper(androidx.fragment.app.Fragment fragment) {
    ParameterChecks.checkNotNull(fragment, "fragment");
    mFirstArgument = fragment;
  }

  @Override
  public void accept(Object obj, Object obj2) throws RemoteException {
    // mTaskArgument must be a FidoRequest, and obj2 the TaskCompletionSource that is wrapped and
    // handed to the service call.
    FidoRequest request = (FidoRequest) mTaskArgument;
    TaskCompletionCallback callback = new TaskCompletionCallback((TaskCompletionSource)obj2);
    ((zzs)((zzp)obj).getService()).zzc(callback, request);
  }

  /**
   * mFirstArgument must be the marker file name and mTaskArgument a MarkerFileStore.
   */
  public void createMarkerFile() {
    String markerName = (String)mFirstArgument;
    try {
      MarkerFileStore fileStore = (MarkerFileStore)mTaskArgument;
      File file = new File(fileStore.directory, markerName);
      // An existing marker is left as it is; createNewFile then returns false without throwing.
      file.createNewFile();
      return;
    } catch (IOException e) {
      // Failures are only logged, so the caller gets no signal.
      Log.e("FirebaseCrashlytics", "Error creating marker: " + markerName, e);
      return;
    }
  }

  @Override
  public Object then(Task task) {
    MessagingRpc rpc = (MessagingRpc)mFirstArgument;
    Bundle bundle = (Bundle)mTaskArgument;
    // A failed task, a null result or a result without "google.messenger" returns the original
    // task unchanged.
    if(task.isSuccessful()) {
      boolean hasMessenger = false;
      Bundle result = (Bundle)task.getResult();
      if(result != null && result.containsKey("google.messenger")) {
        hasMessenger = true;
      }
      if(hasMessenger)
        return rpc.sendRequest(bundle).onSuccessTask(Runnable::run, GiftCardMapper.ON_SUCCESS);
    }
    return task;
  }

  /**
   * The generator cache starts with the constant polynomial 1 at index 0, so index k always holds
   * the degree-k generator.
   */
  public MarkerAndErrorCorrectionHelper(GaloisField field) {
    mFirstArgument = field;
    mTaskArgument = new ArrayList();
    ((List)mTaskArgument).add(new GaloisPolynomial(field, new int[]{1}));
  }

  /**
   * Reed-Solomon encoding in place. The first length minus ecBytes entries are data, and the last
   * ecBytes entries are overwritten. For example, length 10 and ecBytes 4 give dataBytes 6, and
   * slots 6 to 9 receive the check values. ecBytes must lie in 1 to length minus 1.
   */
  public void generateErrorCorrection(int[] toEncode, int ecBytes) {
    if(ecBytes == 0)
      throw new IllegalArgumentException("No error correction bytes");
    int dataBytes = toEncode.length - ecBytes;
    if(dataBytes <= 0)
      throw new IllegalArgumentException("No data bytes provided");
    List generators = (List)mTaskArgument;
    int size = generators.size();
    Object fieldObject = mFirstArgument;
    // Extend the cached generator polynomials up to the requested degree
    if(ecBytes >= size) {
      GaloisPolynomial lastGenerator = (GaloisPolynomial)generators.get(generators.size() - 1);
      // Each step multiplies the last generator by x plus expTable[degree - 1 + generatorBase].
      // Coefficients are stored highest degree first, so {1, a} is x + a.
      for(int degree = generators.size(); degree <= ecBytes; degree++) {
        GaloisField field = (GaloisField)fieldObject;
        int[] factorCoefficients = new int[2];
        factorCoefficients[0] = 1;
        factorCoefficients[1] = field.expTable[(degree - 1 + field.generatorBase)];
        GaloisPolynomial nextGenerator = new GaloisPolynomial(field, factorCoefficients);
        GaloisField generatorField = lastGenerator.field;
        if(generatorField.equals(field)) {
          if(lastGenerator.isZero()) {
            nextGenerator = generatorField.zero;
          } else if(nextGenerator.isZero()) {
            nextGenerator = generatorField.zero;
          } else {
            int[] leftCoefficients = lastGenerator.coefficients;
            int[] rightCoefficients = nextGenerator.coefficients;
            int[] product = new int[leftCoefficients.length + rightCoefficients.length - 1];
            for(int i = 0; i < leftCoefficients.length; i++) {
              int leftCoefficient = leftCoefficients[i];
              for(int j = 0; j < rightCoefficients.length; j++) {
                int index = i + j;
                // Field addition is XOR, so the partial products are XORed into each slot.
                product[index] = generatorField.multiply(leftCoefficient, rightCoefficients[j]) ^ product[index];
              }
            }
            nextGenerator = new GaloisPolynomial(generatorField, product);
          }
          // Updating lastGenerator makes the next pass build on the new degree. The cache ends
          // with ecBytes + 1 entries.
          generators.add(lastGenerator = nextGenerator);
        } else {
          throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
      }
    }
    GaloisPolynomial generator = (GaloisPolynomial)generators.get(ecBytes);
    int[] infoCoefficients = new int[dataBytes];
    System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
    GaloisField field = (GaloisField)fieldObject;
    // Shifting the data up by x^ecBytes leaves the low ecBytes coefficients free for the
    // remainder.
    GaloisPolynomial remainder = new GaloisPolynomial(field, infoCoefficients).multiplyByMonomial(ecBytes, 1);
    GaloisField infoField = remainder.field;
    if(!infoField.equals(generator.field))
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    if(generator.isZero())
      throw new IllegalArgumentException("Divide by 0");
    int[] generatorCoefficients = generator.coefficients;
    int generatorDegree = generatorCoefficients.length - 1;
    // The degree is length minus 1, so this index is always 0, the leading coefficient.
    int leadingCoefficient = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
    if(leadingCoefficient == 0)
      throw new ArithmeticException();
    int logLeading = infoField.logTable[leadingCoefficient];
    // The inverse comes from the log tables: exp[size - 1 - log(a)].
    int inverseLeading = infoField.expTable[(infoField.size - logLeading - 1)];
    GaloisPolynomial zero = infoField.zero;
    GaloisPolynomial quotient = zero;
    int[] remainderCoefficients;
    // Polynomial long division; the remainder holds the error correction bytes
    while(true) {
      remainderCoefficients = remainder.coefficients;
      // The loop stops once the remainder's degree drops below the generator's degree, or the
      // remainder becomes zero.
      if(remainderCoefficients.length - 1 < generatorCoefficients.length - 1 || remainder.isZero())
        break;
      int degreeDifference = remainderCoefficients.length - 1 - (generatorCoefficients.length - 1);
      int remainderDegree = remainderCoefficients.length - 1;
      int scale = infoField.multiply(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree], inverseLeading);
      GaloisPolynomial term = generator.multiplyByMonomial(degreeDifference, scale);
      if(degreeDifference < 0)
        throw new IllegalArgumentException();
      GaloisPolynomial monomial;
      if(scale == 0) {
        monomial = zero;
      } else {
        int[] monomialCoefficients = new int[degreeDifference + 1];
        monomialCoefficients[0] = scale;
        monomial = new GaloisPolynomial(infoField, monomialCoefficients);
      }
      quotient = quotient.addOrSubtract(monomial);
      remainder = remainder.addOrSubtract(term);
    }
    // A remainder shorter than ecBytes is right-aligned with zeros in front. For example, ecBytes
    // 4 and a 3-coefficient remainder give one 0, then the three values.
    int numZeroCoefficients = ecBytes - remainderCoefficients.length;
    for(int i = 0; i < numZeroCoefficients; i++)
      toEncode[(dataBytes + i)] = 0;
    System.arraycopy(remainderCoefficients, 0, toEncode, dataBytes + numZeroCoefficients, remainderCoefficients.length);
  }
}
