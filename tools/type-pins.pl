#!/usr/bin/perl
# Debian's aapt v1 requires that the type in slot 0x01 is attr (LOG_ALWAYS_FATAL "First type is not attr!").
# The app's res/values/public.xml pins attr to type 0x04 (ids the code holds as numbers), so slot 0x01
# must stay empty: every other resource type then needs a pinned type id as well, or aapt puts it there.
# This writes OUT/values/public.xml with one <public> per resource type that no public.xml in the given
# res dirs pins yet: the type gets a free id (aapt2's type order where it can), its first name entry 0.
# usage: type-pins.pl OUT_RES_DIR RES_DIR...
use strict; use warnings;
my ($out, @dirs) = @ARGV;
my (%pinned, %used, %present);
for my $d (@dirs) {
  opendir(my $dh, $d) or next;
  for my $sub (sort grep { !/^\./ && -d "$d/$_" } readdir $dh) {
    (my $base = $sub) =~ s/-.*//;
    opendir(my $sh, "$d/$sub") or next;
    my @files = sort grep { -f "$d/$sub/$_" } readdir $sh;
    if ($base eq 'values') {
      for my $f (@files) {
        open(my $fh, '<', "$d/$sub/$f") or next; local $/; my $x = <$fh>; close $fh;
        $x =~ s/<!--.*?-->//gs;
        while ($x =~ /<public\b([^>]*)>/g) {
          my $a = $1; my ($t) = $a =~ /type="([^"]+)"/; my ($id) = $a =~ /id="0x7f([0-9a-f]{2})/i;
          next unless $t; $pinned{$t} = 1; $used{hex $id} = 1 if defined $id;
        }
        while ($x =~ /<([a-z-]+)\b([^>]*?)\bname="([^"]+)"([^>]*)>/g) {
          my ($tag, $attrs, $name) = ($1, "$2 $4", $3);
          my $t;
          if ($tag eq 'item') { ($t) = $attrs =~ /type="([^"]+)"/; next unless $t; }
          elsif ($tag =~ /^(?:string|integer)-array$/) { $t = 'array'; }
          elsif ($tag =~ /^(?:enum|flag)$/) { $t = 'id'; }
          elsif ($tag =~ /^(?:public|declare-styleable|eat-comment|skip|java-symbol|add-resource)$/) { next; }
          else { $t = $tag; }
          $present{$t} //= $name;
        }
      }
    } else {
      for my $f (@files) { (my $n = $f) =~ s/\..*//; $present{$base} //= $n; }
    }
  }
}
# aapt2 numbers the types of an app in this order; the app's pinned ones (attr 04, drawable 08, id 0a,
# layout 0d, string 14) fall on the same ids
my %pref = (anim => 0x02, animator => 0x03, bool => 0x05, color => 0x06, dimen => 0x07, font => 0x09,
  integer => 0x0b, interpolator => 0x0c, menu => 0x0e, mipmap => 0x0f, navigation => 0x10, plurals => 0x11,
  raw => 0x12, array => 0x13, style => 0x15, transition => 0x16, xml => 0x17, fraction => 0x18);
$used{1} = 1; # slot 0x01: attr or nothing
mkdir $out; mkdir "$out/values";
open(my $o, '>', "$out/values/public.xml") or die "$out: $!";
print $o qq{<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/type-pins.pl -->\n<resources>\n};
my $next = 0x19;
for my $t (sort keys %present) {
  next if $pinned{$t};
  my $id = $pref{$t};
  if (!defined $id || $used{$id}) { $next++ while $used{$next}; $id = $next; }
  $used{$id} = 1;
  printf $o qq{  <public type="%s" name="%s" id="0x7f%02x0000"/>\n}, $t, $present{$t}, $id;
}
print $o "</resources>\n";
close $o;
