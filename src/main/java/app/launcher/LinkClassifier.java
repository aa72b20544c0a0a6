/*
 * Wraps the platform TextClassifier with two independent calls. generateLinks turns each detected
 * span into a DetectedLink carrying its per-entity scores. classifyText turns the platform's
 * RemoteActions into compat actions.
 */
package app.launcher;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;

import androidx.core.app.RemoteActionCompat;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/** Finds links in a text and the actions for one of them, through the platform's text classifier. */
public final class LinkClassifier {
    public final TextClassifier classifier;

    public LinkClassifier(TextClassifier classifier) {
        this.classifier = classifier;
    }

    public LinkResult generateLinks(LinkRequest request) {
        // The whole request text is sent with the builder's default options.
        TextLinks textLinks = classifier.generateLinks(new TextLinks.Request.Builder(request.text).build());
        ArrayList links = new ArrayList();
        for (TextLinks.TextLink textLink : textLinks.getLinks()) {
            // Each link gets a fresh map holding every entity type the classifier reported, with
            // its score. For example, a span scored url 0.9 and email 0.2 keeps both entries.
            CompactMapImpl scores = new CompactMapImpl();
            for (int i = 0; i < textLink.getEntityCount(); i++) {
                String entity = textLink.getEntity(i);
                scores.put(entity, textLink.getConfidenceScore(entity));
            }
            links.add(new DetectedLink(textLink.getStart(), textLink.getEnd(), new EntityConfidence(scores)));
        }
        return new LinkResult(links);
    }

    public Classification classifyText(ClassificationRequest request) {
        // The classified span always starts at index 0 and ends at request.end, so only that
        // prefix of the text is classified.
        TextClassification.Request.Builder builder = new TextClassification.Request.Builder(request.text, 0, request.end);
        // Without a reference time, the builder's default is kept. With one, the epoch
        // milliseconds are read in the device's time zone.
        if (request.referenceTime != null) {
            builder.setReferenceTime(Instant.ofEpochMilli(request.referenceTime).atZone(ZoneId.systemDefault()));
        }
        TextClassification classification = classifier.classifyText(builder.build());
        ArrayList actions = new ArrayList();
        // Actions keep the classifier's order.
        for (RemoteAction action : classification.getActions()) {
            actions.add(RemoteActionCompat.createFromRemoteAction(action));
        }
        return new Classification(actions);
    }

    /** The actions offered for a classified text. */
    public static final class Classification {
        public final List actions;

        public Classification(List actions) {
            this.actions = actions;
        }
    }
}
